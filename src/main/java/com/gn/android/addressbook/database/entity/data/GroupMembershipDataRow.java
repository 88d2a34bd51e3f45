/*
 * Represents one group-membership row of the contacts data table: DataRow keeps the shared row
 * fields and receives the GROUP_MEMBERSHIP mimetype string, while this class adds the single data1
 * column as a long. equals and hashCode pass the whole object to the shared Comparer and
 * HashCodeCalculator utilities. toString prints the base fields and then data1. clone builds a
 * fresh row, lets DataRow copy its own values into it, and then copies data1.
 */
package com.gn.android.addressbook.database.entity.data;

import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.annotation.Column;
import com.gn.android.model.version.AndroidVersion;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

public class GroupMembershipDataRow extends DataRow {
	
	// Fields
	@Column(name = "data1", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR)
	private long data1;
	
	/* constructors */
	public GroupMembershipDataRow() {
		// Passing the GROUP_MEMBERSHIP name up ties every instance to that enum entry, so
		// Mimetypes.fromMimetypeName on the stored string resolves back to this class.
		super(Mimetypes.GROUP_MEMBERSHIP.getName());
		
		// A new row holds 0 in data1 until a value is assigned or read in.
		this.setData1(0);
	}
	
	/* getters and setters */
	public long getData1() {
		return data1;
	}
	public void setData1(long data1) {
		this.data1 = data1;
	}
	
	/* methods */
	@Override
	public boolean equals(Object other) {
		// Comparer receives the flag true here and HashCodeCalculator receives the same flag
		// below; keeping both calls in step keeps equal rows hashing alike.
		return Comparer.equals(this, other, true);
	}

	@Override
	public int hashCode() {
		return HashCodeCalculator.calcHashcode(this, true);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Every row subclass prints the same DataTableRow label, so the mimetype value is what
		// tells rows apart in the output.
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
		builder.append("data1=" + this.getData1());
		
		return builder.toString();
	}
	
	@Override
	public GroupMembershipDataRow clone() {
		GroupMembershipDataRow clone = new GroupMembershipDataRow();
		// The base values are copied first because the constructor has already set the mimetype;
		// data1 is a primitive, so copying it cannot link the two rows.
		super.copyValuesTo(clone);
		clone.setData1(this.getData1());
		
		return clone;
	}
}
