/*
 * Represents one photo row of the contacts data table: DataRow holds the shared fields and the
 * PHOTO mimetype, and this class adds the int data14 and the byte array data15. Both columns carry
 * write flags in their @Column annotations, which this class only declares. equals and hashCode
 * delegate to shared utilities. toString spells out the bytes one by one. Unlike the String-based
 * rows, clone allocates a fresh array for data15, so changing the clone's bytes leaves the source
 * untouched.
 */
package com.gn.android.addressbook.database.entity.data;

import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.WriteFlag;
import com.gn.android.database.column.annotation.Column;
import com.gn.android.model.version.AndroidVersion;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

import java.util.Arrays;

public class PhotoDataRow extends DataRow {
	
	// Fields
	@Column(name = "data14", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeFlags = WriteFlag.TWICE_WRITE_NEEDED)
	private int data14;
	
	/**
	 * The byte array is held by reference; the setter and getter pass that same array in and out,
	 * while clone is the only place where a copy is made.
	 */
	@Column(name = "data15", readable = true, writeable = true, dataType = ColumnDataType.STRING, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeFlags = WriteFlag.VALUE_CHANGES_ON_WRITE)
	private byte[] data15;
	
	/* constructors */
	public PhotoDataRow() {
		super(Mimetypes.PHOTO.getName());
		
		// data14 starts at 0 and data15 at null, the state that clone keeps when the source has no
		// photo bytes.
		this.setData14(0);
		this.setData15(null);
	}
	
	/* getters and setters */
	public int getData14() {
		return data14;
	}
	public void setData14(int data14) {
		this.data14 = data14;
	}
	
	public byte[] getData15() {
		return data15;
	}
	public void setData15(byte[] data15) {
		this.data15 = data15;
	}
	
	/* methods */
	@Override
	public boolean equals(Object other) {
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
		builder.append("data14=" + this.getData14() + ", ");
		
		builder.append("data15=");
		// A null array prints as "data15=null", while an empty one prints as "data15=values()".
		if (this.getData15() == null) {
			builder.append("null");
		} else {
			builder.append("values(");
			for (byte value : this.getData15()) {
				// Each byte is printed as a signed decimal, so the bytes 1 and -2 produce
				// "values(1, -2, " before the trim below.
				builder.append(String.valueOf(value)); builder.append(", ");
			}
			// drop the trailing separator
			if (this.getData15().length > 0) {
				// This removes the final ", " only when at least one byte was written; an empty
				// array skips it and so keeps the "values(" prefix intact.
				builder.setLength(builder.length() - 2);
			}
			builder.append(")");
		}
		
		return builder.toString();
	}
	
	@Override
	public PhotoDataRow clone() {
		PhotoDataRow clone = new PhotoDataRow();
		// The base fields are copied first; the own columns follow, with data14 being a plain int
		// copy.
		super.copyValuesTo(clone);
		
		clone.setData14(this.getData14());
		
		/* data15 */
		if (this.getData15() != null) {
			// On SDK level 9 and above, Arrays.copyOf is used; below that, a new array of the same
			// length is filled with System.arraycopy. Both branches give the clone its own array,
			// so the clone and the source never share bytes.
			if (AndroidVersionManager.getCurrentSdkVersion() >= 9) {
				clone.setData15(Arrays.copyOf(this.getData15(), this.getData15().length));
			} else {
				// On the pre-9 path, the target is sized to the source length, so all bytes from
				// index 0 are copied.
				byte[] clonedData15 = new byte[this.getData15().length];
				System.arraycopy(this.getData15(), 0, clonedData15, 0, this.getData15().length);
				clone.setData15(clonedData15);
			}
		}
		
		return clone;
	}
}
