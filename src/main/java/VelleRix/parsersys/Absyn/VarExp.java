/*
 * Wraps a Var so that reading a variable can appear where an expression is expected.
 */
package VelleRix.parsersys.Absyn;

public class VarExp extends Exp {
	public Var var;

	public VarExp(int p, Var var) {
		pos = p;
		this.var = var;
	}
}
