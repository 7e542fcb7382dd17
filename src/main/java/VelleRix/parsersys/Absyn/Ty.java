/*
 * Base class of the type bodies written after type name :=, holding their position.
 */
package VelleRix.parsersys.Absyn;

public abstract class Ty {
	public int pos;
}
