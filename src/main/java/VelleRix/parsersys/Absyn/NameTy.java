/*
 * A type written as a bare name such as int; also serves as a variable's or function's result
 * type.
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class NameTy extends Ty {
	public Symbol name;

	public NameTy(int p, Symbol name) {
		pos = p;
		this.name = name;
	}
}
