/*
 * The break expression; it carries only its source position.
 */
package VelleRix.parsersys.Absyn;

public class BreakExp extends Exp {

	public BreakExp(int p) {
		pos = p;
	}
}
