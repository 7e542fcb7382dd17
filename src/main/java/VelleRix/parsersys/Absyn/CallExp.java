/*
 * Function call node; args is null when the call has no arguments, as in g().
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class CallExp extends Exp {
	public Symbol func;
	public ExpList args;

	public CallExp(int p, Symbol func, ExpList args) {
		pos = p;
		this.func = func;
		this.args = args;
	}
}
