/*
 * Assignment node: var is the place written to, exp the value.
 */
package VelleRix.parsersys.Absyn;

public class AssignExp extends Exp {
	public Var var;
	public Exp exp;

	public AssignExp(int p, Var var, Exp exp) {
		pos = p;
		this.var = var;
		this.exp = exp;
	}
}
