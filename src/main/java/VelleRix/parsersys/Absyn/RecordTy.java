/*
 * Record type body; fields is null for the empty record {}.
 */
package VelleRix.parsersys.Absyn;

public class RecordTy extends Ty {
	public FieldList fields;

	public RecordTy(int p, FieldList fields) {
		pos = p;
		this.fields = fields;
	}
}
