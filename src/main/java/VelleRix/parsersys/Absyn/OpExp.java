/*
 * Binary operation: oper codes 0 to 3 are +, -, *, / and 4 to 9 the comparisons, and unary -x is
 * built as 0 - x.
 */
package VelleRix.parsersys.Absyn;

public class OpExp extends Exp {
	public Exp left;
	public int oper;
	public Exp right;

	public OpExp(int p, Exp left, int oper, Exp right) {
		pos = p;
		this.left = left;
		this.oper = oper;
		this.right = right;
	}
}
