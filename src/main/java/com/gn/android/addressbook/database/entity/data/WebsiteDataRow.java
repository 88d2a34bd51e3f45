/*
 * Holds one website row of the contacts data table. The Column annotations map data1 to data3 to
 * provider columns from SDK level Eclair on, each readable and writeable. The constructor fixes
 * the mimetype through the superclass and clears the three data fields. clone copies the inherited
 * base values with copyValuesTo and then the website fields, and toString lists the base values
 * before data1 to data3.
 */
package com.gn.android.addressbook.database.entity.data;

import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.annotation.Column;
import com.gn.android.model.version.AndroidVersion;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

public class WebsiteDataRow extends DataRow {
	
	// data1:	the URL of the website
	@Column(name = "data1", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String data1;
	
	
	// data2:	the kind of this URL, as defined in android.provider.ContactsContract.CommonDataKinds.Website
	@Column(name = "data2", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private int data2;
	
	
	// data3:	the custom label assigned for this URL
	@Column(name = "data3", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String data3;

	
	
	/**
	 * Passing the website mimetype name to the superclass ties every instance to that row kind;
	 * the setter calls then start data1 and data3 as null and data2 as 0.
	 */
	public WebsiteDataRow() {
		super(Mimetypes.WEBSITE.getName());
		
		this.setData1(null);
		this.setData2(0);
		this.setData3(null);
	}
	
	
	public String getData1() {
		return this.data1;
	}

	public void setData1(String data1) {
		this.data1 = data1;
	}

	public int getData2() {
		return this.data2;
	}

	public void setData2(int data2) {
		this.data2 = data2;
	}

	public String getData3() {
		return this.data3;
	}

	public void setData3(String data3) {
		this.data3 = data3;
	}


	@Override
	public boolean equals(Object obj) {
		// equals and hashCode both hand the whole object to their helpers with the same true flag;
		// keep the two in step so equal rows still yield equal hash codes.
		return Comparer.equals(this, obj, true);
	}


	@Override
	public int hashCode() {
		return HashCodeCalculator.calcHashcode(this, true);
	}
	
	
	@Override
	public String toString() {
		// Each segment but the last ends in ", ", so the pieces can be joined directly when the
		// result is returned.
		String rowId = "rowId=" + this.getRowId() + ", ";
		String mimetype = "mimetype=" + this.getMimetype() + ", ";
		String rawContactId = "rawContactID=" + this.getRawContactID() + ", ";
		String isPrimary = "isPrimary=" + this.getIsPrimary() + ", ";
		String isSuperPrimary = "isSuperPrimary=" + this.getIsSuperPrimary() + ", ";
		String dataVersion = "dataVersion=" + this.getDataVersion() + ", ";
		String sync1 = "sync1=" + this.getSync1() + ", ";
		String sync2 = "sync2=" + this.getSync2() + ", ";
		String sync3 = "sync3=" + this.getSync3() + ", ";
		String sync4 = "sync4=" + this.getSync4() + ", ";
		String data1 = "data1=" + this.getData1() + ", ";
		String data2 = "data2=" + this.getData2() + ", ";
		String data3 = "data3=" + this.getData3();
 		
		return "DataTableRow(" + rowId + mimetype + rawContactId + isPrimary + isSuperPrimary + dataVersion +
				   sync1 + sync2 + sync3 + sync4 + data1 + data2 + data3;
	}
	
	
	@Override
	public WebsiteDataRow clone() {
		WebsiteDataRow result = new WebsiteDataRow();
		
		// The new instance from the constructor only carries the mimetype and cleared data fields,
		// so without this call only the three website fields would reach the copy.
		this.copyValuesTo(result);
		
		result.setData1(this.getData1());
		result.setData2(this.getData2());
		result.setData3(this.getData3());
		
		return result;
	}
	
}
