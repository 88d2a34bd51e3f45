/*
 * Represents one instant-messaging row of the contacts data table, with four String columns and
 * one int column beside the base fields held by DataRow. The constructor fixes the mimetype to the
 * IM entry and resets every own column, so a new row starts with null strings and a zero data2.
 * equals and hashCode delegate to shared utilities. toString and clone visit the base fields first
 * and then the own columns in column order. The mapped columns are data1, data2, data3, data5 and
 * data6, each named by its @Column annotation rather than by the Java field name.
 */
package com.gn.android.addressbook.database.entity.data;

import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.annotation.Column;
import com.gn.android.model.version.AndroidVersion;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

public class ImDataRow extends DataRow {
	
	// Fields
	@Column(name = "data1", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR)
	private String data1;
	
	/**
	 * data2 is an int, so a new or cleared row holds 0 here and never null, unlike the String
	 * columns around it.
	 */
	@Column(name = "data2", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR)
	private int data2;
	
	@Column(name = "data3", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR)
	private String data3;
		
	@Column(name = "data5", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR)
	private String data5;
	
	@Column(name = "data6", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR)
	private String data6;
	
	/* constructors */
	public ImDataRow() {
		// The IM mimetype string handed to DataRow is the key that Mimetypes.fromMimetypeName uses
		// to map a stored row back to ImDataRow.
		super(Mimetypes.IM.getName());
		
		// Each own column is set explicitly, so the starting state reads plainly in one place:
		// null for the four strings and 0 for data2.
		this.setData1(null);
		this.setData2(0);
		this.setData3(null);
		this.setData5(null);
		this.setData6(null);
	}
	
	/* getters and setters */
	public String getData1() {
		return data1;
	}
	public void setData1(String data1) {
		this.data1 = data1;
	}
	
	public int getData2() {
		return data2;
	}
	public void setData2(int data2) {
		this.data2 = data2;
	}
	
	public String getData3() {
		return data3;
	}
	public void setData3(String data3) {
		this.data3 = data3;
	}
	
	public String getData5() {
		return data5;
	}
	public void setData5(String data5) {
		this.data5 = data5;
	}
	
	public String getData6() {
		return data6;
	}
	public void setData6(String data6) {
		this.data6 = data6;
	}

	/* methods */
	@Override
	public boolean equals(Object other) {
		// The flag true is passed to Comparer here and to HashCodeCalculator below; changing one
		// without the other can break the equals and hashCode contract for these rows.
		return Comparer.equals(this, other, true);
	}

	@Override
	public int hashCode() {
		return HashCodeCalculator.calcHashcode(this, true);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The prefix is the same as in the other row classes, so the mimetype entry printed next
		// is what identifies the IM row.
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
		builder.append("data1=" + this.getData1() + ", ");
		builder.append("data2=" + this.getData2() + ", ");
		builder.append("data3=" + this.getData3() + ", ");
		builder.append("data5=" + this.getData5() + ", ");
		builder.append("data6=" + this.getData6() + ", ");
		
		return builder.toString();
	}
	
	@Override
	public ImDataRow clone() {
		ImDataRow clone = new ImDataRow();
		// DataRow copies its own fields before this class copies its own columns; the Strings are
		// shared by reference, which cannot leak later edits because String is immutable.
		super.copyValuesTo(clone);
		clone.setData1(this.getData1());
		clone.setData2(this.getData2());
		clone.setData3(this.getData3());
		clone.setData5(this.getData5());
		// data6 is the last mapped column, so after this line the clone matches the source in
		// every field this class declares.
		clone.setData6(this.getData6());
		
		return clone;
	}
}
