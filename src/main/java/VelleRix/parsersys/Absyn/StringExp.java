/*
 * String literal whose value holds the text with escapes such as \n already decoded.
 */
package VelleRix.parsersys.Absyn;

public class StringExp extends Exp {
	public String value;

	public StringExp(int p, String value) {
		pos = p;
		this.value = value;
	}
}
