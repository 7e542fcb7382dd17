/*
 * Conditional node; the three-argument constructor leaves elseclause null, and the parser also
 * builds & and | this way, so a & b becomes if a then b else 0.
 */
package VelleRix.parsersys.Absyn;

public class IfExp extends Exp {
	public Exp test;
	public Exp thenclause;
	public Exp elseclause;

	public IfExp(int p, Exp test, Exp thenclause) {
		this(p, test, thenclause, null);
	}

	public IfExp(int p, Exp test, Exp thenclause, Exp elseclause) {
		pos = p;
		this.test = test;
		this.thenclause = thenclause;
		this.elseclause = elseclause;
	}
}
