/*
 * One type declaration; next links the type declarations that follow it, so a run of them sits in
 * one DecList entry.
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class TypeDec extends Dec {
	public Symbol name;
	public Ty ty;
	public TypeDec next;

	public TypeDec(int p, Symbol name, Ty ty, TypeDec next) {
		pos = p;
		this.name = name;
		this.ty = ty;
		this.next = next;
	}
}
