/*
 * The nil literal; it carries only its source position.
 */
package VelleRix.parsersys.Absyn;

public class NilExp extends Exp {

	public NilExp(int p) {
		pos = p;
	}
}
