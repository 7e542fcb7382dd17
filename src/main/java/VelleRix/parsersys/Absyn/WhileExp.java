/*
 * Loop node holding the test expression and the body expression it repeats.
 */
package VelleRix.parsersys.Absyn;

public class WhileExp extends Exp {
	public Exp test;
	public Exp body;

	public WhileExp(int p, Exp test, Exp body) {
		pos = p;
		this.test = test;
		this.body = body;
	}
}
