/*
 * For loop: var is the counter as a VarDec whose init is the lower bound, and hi is the upper
 * bound.
 */
package VelleRix.parsersys.Absyn;

public class ForExp extends Exp {
	public VarDec var;
	public Exp hi;
	public Exp body;

	public ForExp(int p, VarDec var, Exp hi, Exp body) {
		pos = p;
		this.var = var;
		this.hi = hi;
		this.body = body;
	}
}
