/*
 * Record creation such as r {x := 1}: typ names the record type, fields holds the initializers in
 * source order.
 */
package VelleRix.parsersys.Absyn;

import VelleRix.parsersys.Symbol.Symbol;

public class RecordExp extends Exp {
	public Symbol typ;
	public FieldExpList fields;

	public RecordExp(int p, Symbol typ, FieldExpList fields) {
		pos = p;
		this.typ = typ;
		this.fields = fields;
	}
}
