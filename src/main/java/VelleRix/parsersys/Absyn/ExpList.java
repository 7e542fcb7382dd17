/*
 * Singly linked list of expressions ending at a null tail, so an empty list is null itself.
 */
package VelleRix.parsersys.Absyn;

public class ExpList {
	public Exp head;
	public ExpList tail;

	public ExpList(Exp head, ExpList tail) {
		this.head = head;
		this.tail = tail;
	}
}
