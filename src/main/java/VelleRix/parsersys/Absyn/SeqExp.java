/*
 * Expression sequence in parentheses; list is null for the empty ().
 */
package VelleRix.parsersys.Absyn;

public class SeqExp extends Exp {
	public ExpList list;

	public SeqExp(int p, ExpList list) {
		pos = p;
		this.list = list;
	}
}
