/*
 * Indexing var[index]; w[1][2] nests as SubscriptVar(SubscriptVar(w,1),2).
 */
package VelleRix.parsersys.Absyn;

public class SubscriptVar extends Var {
	public Var var;
	public Exp index;

	public SubscriptVar(int p, Var var, Exp index) {
		pos = p;
		this.var = var;
		this.index = index;
	}
}
