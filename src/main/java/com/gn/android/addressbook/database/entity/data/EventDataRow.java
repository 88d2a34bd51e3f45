package com.gn.android.addressbook.database.entity.data;

import android.provider.ContactsContract.CommonDataKinds.Event;

import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.annotation.Column;
import com.gn.android.model.version.AndroidVersion;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

/**
 * Data row for the event MIME type, with its own data1, data2 and data3 fields on top of the
 * shared DataRow fields. It works the same way as the email row: the constructor passes
 * Mimetypes.EVENT to DataRow and clears the three fields. clone calls copyValuesTo on a new event
 * row and then copies the event fields. equals and hashCode are delegated to Comparer and
 * HashCodeCalculator.
 */
public class EventDataRow extends DataRow {

	@Column(dataType = ColumnDataType.STRING,
			name = Event.DATA1,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private String data1;

	@Column(dataType = ColumnDataType.STRING,
			name = Event.DATA2,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private int data2;

	@Column(dataType = ColumnDataType.STRING,
			name = Event.DATA3,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private String data3;

	public EventDataRow() {
		super(Mimetypes.EVENT.getName());

		// Reset after the base constructor has already set its own defaults: both strings become
		// null and data2 becomes 0.
		setData1(null);
		setData2(0);
		setData3(null);
	}

	public String getData1() {
		return data1;
	}

	public void setData1(final String data1) {
		this.data1 = data1;
	}

	public int getData2() {
		return data2;
	}

	public void setData2(final int data2) {
		this.data2 = data2;
	}

	public String getData3() {
		return data3;
	}

	public void setData3(final String data3) {
		this.data3 = data3;
	}

	@Override
	public boolean equals(final Object obj) {
		return Comparer.equals(this, obj, true);
	}

	@Override
	public int hashCode() {
		return HashCodeCalculator.calcHashcode(this, true);
	}

	@Override
	public String toString() {
		// Prints the shared fields and the three event columns in one string; packageId and
		// isReadOnly are left out, unlike in DataRow.toString.
		return "DataTableRow(rowId=" + getRowId() + ", mimetype=" + getMimetype()
				+ ", rawContactID=" + getRawContactID()
				+ ", isPrimary=" + getIsPrimary()
				+ ", isSuperPrimary=" + getIsSuperPrimary()
				+ ", dataVersion=" + getDataVersion()
				+ ", sync1=" + getSync1()
				+ ", sync2=" + getSync2()
				+ ", sync3=" + getSync3()
				+ ", sync4=" + getSync4()
				+ ", data1=" + getData1()
				+ ", data2=" + getData2()
				+ ", data3=" + getData3();
	}

	@Override
	public EventDataRow clone() {
		// The new row already carries the event MIME type, so copyValuesTo only has to carry the
		// id, raw contact, flags, version, sync slots, package id and read-only value.
		EventDataRow row = new EventDataRow();
		copyValuesTo(row);
		// Copied after copyValuesTo, because the base method knows nothing of these subclass
		// fields; the strings are shared as references and data2 is copied by value.
		row.setData1(getData1());
		row.setData2(getData2());
		row.setData3(getData3());
		return row;
	}

}
