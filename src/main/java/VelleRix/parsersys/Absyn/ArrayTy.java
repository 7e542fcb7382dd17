/*
 * Type body array of int; typ holds the element type's name.
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class ArrayTy extends Ty {
	public Symbol typ;

	public ArrayTy(int p, Symbol typ) {
		pos = p;
		this.typ = typ;
	}
}
