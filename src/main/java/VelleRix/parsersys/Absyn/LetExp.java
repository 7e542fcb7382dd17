/*
 * let decs in body end: the declaration list, then the body expression.
 */
package VelleRix.parsersys.Absyn;

public class LetExp extends Exp {
	public DecList decs;
	public Exp body;

	public LetExp(int p, DecList decs, Exp body) {
		pos = p;
		this.decs = decs;
		this.body = body;
	}
}
