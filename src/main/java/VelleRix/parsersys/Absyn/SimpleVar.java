/*
 * A variable reference by its bare name, the innermost part of every place.
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class SimpleVar extends Var {
	public Symbol name;

	public SimpleVar(int p, Symbol name) {
		pos = p;
		this.name = name;
	}
}
