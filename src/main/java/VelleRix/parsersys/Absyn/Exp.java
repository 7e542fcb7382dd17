/*
 * Base class of every expression node; each subclass constructor sets pos.
 */
package VelleRix.parsersys.Absyn;

public abstract class Exp {
	public int pos;
}
