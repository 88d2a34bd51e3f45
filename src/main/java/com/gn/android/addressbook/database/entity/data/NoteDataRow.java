/*
 * Represents one note row of the contacts data table. DataRow carries the shared fields and the
 * NOTE mimetype, and this class adds the single String column data1. equals and hashCode delegate
 * to shared utilities, toString prints the base fields and then data1, and clone copies the base
 * values before data1.
 */
package com.gn.android.addressbook.database.entity.data;

import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.annotation.Column;
import com.gn.android.model.version.AndroidVersion;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

public class NoteDataRow extends DataRow {
	
	// Fields
	@Column(name = "data1", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR)
	private String data1;
	
	/* constructors */
	public NoteDataRow() {
		// The NOTE mimetype string sent to DataRow is the key by which Mimetypes.fromMimetypeName
		// finds this class again.
		super(Mimetypes.NOTE.getName());
		
		// A new note starts with null text, which toString prints as "data1=null".
		this.setData1(null);
	}

	/* getters and setters */
	public String getData1() {
		return data1;
	}
	public void setData1(String data1) {
		this.data1 = data1;
	}
	
	/* methods */
	@Override
	public boolean equals(Object other) {
		// Comparer and HashCodeCalculator both take the flag true, keeping equality and hashing
		// consistent for note rows.
		return Comparer.equals(this, other, true);
	}

	@Override
	public int hashCode() {
		return HashCodeCalculator.calcHashcode(this, true);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DataTableRow(");
		builder.append("rowId=" + this.getRowId() + ", ");
		builder.append("mimetype=" + this.getMimetype() + ", ");
		builder.append("rawContactID=" + this.getRawContactID() + ", ");
		builder.append("isPrimary=" + this.getIsPrimary() + ", ");
		builder.append("isSuperPrimary=" + this.getIsSuperPrimary() + ", ");
		builder.append("dataVersion=" + this.getDataVersion() + ", ");
		builder.append("sync1=" + this.getSync1() + ", ");
		builder.append("sync2=" + this.getSync2() + ", ");
		builder.append("sync3=" + this.getSync3() + ", ");
		builder.append("sync4=" + this.getSync4() + ", ");
		// This is the last entry, so it takes no trailing separator.
		builder.append("data1=" + this.getData1());
		
		return builder.toString();
	}
	
	@Override
	public NoteDataRow clone() {
		NoteDataRow clone = new NoteDataRow();
		// After DataRow has copied its own values, the note text is shared by reference, which is
		// harmless because String is immutable.
		super.copyValuesTo(clone);
		clone.setData1(this.getData1());
		
		return clone;
	}
}
