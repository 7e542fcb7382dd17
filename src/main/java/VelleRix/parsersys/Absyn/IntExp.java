/*
 * Integer literal node holding its value as an int.
 */
package VelleRix.parsersys.Absyn;

public class IntExp extends Exp {
	public int value;

	public IntExp(int p, int value) {
		pos = p;
		this.value = value;
	}
}
