/*
 * Base class for the declarations in a let; each subclass constructor sets pos.
 */
package VelleRix.parsersys.Absyn;

public abstract class Dec {
	public int pos;
}
