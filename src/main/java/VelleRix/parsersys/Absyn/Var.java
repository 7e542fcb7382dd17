/*
 * Base class of assignable places: plain names, field accesses and subscripts, each with its
 * position.
 */
package VelleRix.parsersys.Absyn;

public abstract class Var {
	public int pos;
}
