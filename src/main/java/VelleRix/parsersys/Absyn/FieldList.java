/*
 * One name: typ of a record type or parameter list, linked through tail; escape starts true for
 * every field.
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class FieldList {
	public int pos;
	public Symbol name;
	public Symbol typ;
	public FieldList tail;
	public boolean escape = true;

	public FieldList(int p, Symbol name, Symbol typ, FieldList tail) {
		pos = p;
		this.name = name;
		this.typ = typ;
		this.tail = tail;
	}
}
