/*
 * Field access var.field; chains nest inward, so v.x.y is FieldVar(FieldVar(v,x),y).
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class FieldVar extends Var {
	public Var var;
	public Symbol field;

	public FieldVar(int p, Var var, Symbol field) {
		pos = p;
		this.var = var;
		this.field = field;
	}
}
