/*
 * One function declaration: next links the functions declared right after it, so adjacent f and g
 * form one chain inside a single DecList entry, and result is null when no return type is written.
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class FunctionDec extends Dec {
	public Symbol name;
	public FieldList params;
	public NameTy result;
	public Exp body;
	public FunctionDec next;

	public FunctionDec(int p, Symbol name, FieldList params, NameTy result, Exp body, FunctionDec next) {
		pos = p;
		this.name = name;
		this.params = params;
		this.result = result;
		this.body = body;
		this.next = next;
	}
}
