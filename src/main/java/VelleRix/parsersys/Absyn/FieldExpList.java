/*
 * One name := init of a record creation, linked to the next through tail, with the field's own
 * position in pos.
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class FieldExpList {
	public int pos;
	public Symbol name;
	public Exp init;
	public FieldExpList tail;

	public FieldExpList(int p, Symbol name, Exp init, FieldExpList tail) {
		pos = p;
		this.name = name;
		this.init = init;
		this.tail = tail;
	}
}
