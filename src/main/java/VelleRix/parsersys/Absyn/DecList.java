/*
 * Singly linked list of declarations ending at a null tail; a chain of adjacent types or functions
 * fills one head.
 */
package VelleRix.parsersys.Absyn;

public class DecList {
	public Dec head;
	public DecList tail;

	public DecList(Dec head, DecList tail) {
		this.head = head;
		this.tail = tail;
	}
}
