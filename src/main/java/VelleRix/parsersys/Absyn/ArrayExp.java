/*
 * Array creation such as a [2] of 0: typ is the array type's name, size the count and init the
 * starting value.
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class ArrayExp extends Exp {
	public Symbol typ;
	public Exp size;
	public Exp init;

	public ArrayExp(int p, Symbol typ, Exp size, Exp init) {
		pos = p;
		this.typ = typ;
		this.size = size;
		this.init = init;
	}
}
