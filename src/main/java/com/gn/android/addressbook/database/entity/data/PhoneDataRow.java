/*
 * Represents one phone row of the contacts data table. DataRow supplies the common row fields and
 * the PHONE mimetype, and this class adds the String data1, the int data2 and the String data3.
 * The constructor clears these columns. equals and hashCode hand the object to shared utilities.
 * toString lists the base fields and then the own columns in order. clone creates a new row, lets
 * DataRow fill in its values, and then copies the three columns.
 */
package com.gn.android.addressbook.database.entity.data;

import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.annotation.Column;
import com.gn.android.model.version.AndroidVersion;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

public class PhoneDataRow extends DataRow {
	
	// Fields
	@Column(name = "data1", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR)
	private String data1;
	
	/**
	 * data2 is an int, so unlike the neighbouring String columns it has no empty state apart from
	 * the 0 that the constructor sets.
	 */
	@Column(name = "data2", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR)
	private int data2;
	
	@Column(name = "data3", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR)
	private String data3;
	
	/* constructors */
	public PhoneDataRow() {
		// Using the PHONE constant keeps the mimetype string identical to the one
		// Mimetypes.fromMimetypeName compares against.
		super(Mimetypes.PHONE.getName());
		
		// Resetting each column here means a freshly built clone starts from a known state before
		// the copied values are applied.
		this.setData1(null);
		this.setData2(0);
		this.setData3(null);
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

	/* methods */
	@Override
	public boolean equals(Object other) {
		// Both delegations use the flag true; a change to one must be mirrored in hashCode below
		// to keep the equals and hashCode contract.
		return Comparer.equals(this, other, true);
	}

	@Override
	public int hashCode() {
		return HashCodeCalculator.calcHashcode(this, true);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The label is the same in every row class, so the following mimetype entry is what
		// identifies a phone row.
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
		builder.append("data3=" + this.getData3());
		
		return builder.toString();
	}
	
	@Override
	public PhoneDataRow clone() {
		PhoneDataRow clone = new PhoneDataRow();
		// copyValuesTo comes first so that the base fields are in place; the two Strings and the
		// int are then copied without further work.
		super.copyValuesTo(clone);
		clone.setData1(this.getData1());
		clone.setData2(this.getData2());
		clone.setData3(this.getData3());
		
		return clone;
	}
}
