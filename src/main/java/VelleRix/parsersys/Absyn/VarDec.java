/*
 * Variable declaration; typ is null when no type is written, and escape starts true.
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class VarDec extends Dec {
	public Symbol name;
	public NameTy typ;
	public Exp init;
	public boolean escape = true;

	public VarDec(int p, Symbol name, NameTy typ, Exp init) {
		pos = p;
		this.name = name;
		this.typ = typ;
		this.init = init;
	}
}
