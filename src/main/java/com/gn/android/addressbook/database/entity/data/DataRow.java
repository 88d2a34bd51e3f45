package com.gn.android.addressbook.database.entity.data;

import android.provider.ContactsContract.Data;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.annotation.Column;
import com.gn.android.database.column.annotation.ColumnDefinitions;
import com.gn.android.model.version.AndroidVersion;
import com.gn.common.exception.ArgumentNullException;

public abstract class DataRow extends TableRow {

	/**
	 * Set once by the constructor and never copied by copyValuesTo, because the target row already
	 * got its MIME type from its own constructor.
	 */
	@Column(name = Data.MIMETYPE,
			dataType = ColumnDataType.STRING,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private final String mimetype;

	@Column(name = Data.RAW_CONTACT_ID,
			dataType = ColumnDataType.INTEGER,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private long rawContactID;

	/**
	 * Only 0 or 1 ever gets stored here, because the setter rejects any other value;
	 * isSuperPrimary follows the same rule.
	 */
	@Column(name = Data.IS_PRIMARY,
			dataType = ColumnDataType.INTEGER,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private int isPrimary;

	@Column(name = Data.IS_SUPER_PRIMARY,
			dataType = ColumnDataType.INTEGER,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private int isSuperPrimary;

	/**
	 * Two definitions of one column: the SDK 5 entry allows reading and writing, and the SDK 17
	 * entry marks it readable but not writeable.
	 */
	@ColumnDefinitions({
			@Column(name = Data.DATA_VERSION,
					dataType = ColumnDataType.INTEGER,
					readable = true,
					sdkVersion = AndroidVersion.SDK05_ECLAIR,
					writeable = true),
			@Column(name = Data.DATA_VERSION,
					dataType = ColumnDataType.INTEGER,
					readable = true,
					sdkVersion = AndroidVersion.SDK17_JELLY_BEAN_MR1,
					writeable = false) })
	private int dataVersion;

	/**
	 * Typed as Object although the annotation says STRING, so any value type can be held in the
	 * four sync slots.
	 */
	@Column(name = "data_sync1",
			dataType = ColumnDataType.STRING,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private Object sync1;

	@Column(name = "data_sync2",
			dataType = ColumnDataType.STRING,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private Object sync2;

	@Column(name = "data_sync3",
			dataType = ColumnDataType.STRING,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private Object sync3;

	@Column(name = "data_sync4",
			dataType = ColumnDataType.STRING,
			readable = true,
			sdkVersion = AndroidVersion.SDK05_ECLAIR,
			writeable = true)
	private Object sync4;

	/**
	 * The SDK 17 entry marks package_id neither readable nor writeable, while the SDK 5 entry
	 * allows both.
	 */
	@ColumnDefinitions({
			@Column(name = "package_id",
					dataType = ColumnDataType.INTEGER,
					readable = true,
					sdkVersion = AndroidVersion.SDK05_ECLAIR,
					writeable = true),
			@Column(name = "package_id",
					dataType = ColumnDataType.INTEGER,
					readable = false,
					sdkVersion = AndroidVersion.SDK17_JELLY_BEAN_MR1,
					writeable = false) })
	private long packageId;

	/**
	 * First defined at SDK 11, not 5; the SDK 17 entry makes it neither readable nor writeable.
	 */
	@ColumnDefinitions({
			@Column(name = Data.IS_READ_ONLY,
					dataType = ColumnDataType.INTEGER,
					readable = true,
					sdkVersion = AndroidVersion.SDK11_HONEYCOMB,
					writeable = true),
			@Column(name = Data.IS_READ_ONLY,
					dataType = ColumnDataType.INTEGER,
					readable = false,
					sdkVersion = AndroidVersion.SDK17_JELLY_BEAN_MR1,
					writeable = false) })
	private long isReadOnly;

	/**
	 * This constructor should be called by subclasses only.
	 * 
	 * @param mimetype The mimetype of this row.
	 */
	public DataRow(String mimetype) {
		this.mimetype = mimetype;

		// Defaults go through the setters, so the 0/1 checks apply; packageId and isReadOnly get
		// no call here and keep Java's default of 0.
		setRawContactID(0);
		setIsPrimary(0);
		setIsSuperPrimary(0);
		setDataVersion(0);
		setSync1(null);
		setSync2(null);
		setSync3(null);
		setSync4(null);
	}

	public String getMimetype() {
		return mimetype;
	}

	public long getRawContactID() {
		return rawContactID;
	}

	public void setRawContactID(final long rawContactID) {
		this.rawContactID = rawContactID;
	}

	public int getIsPrimary() {
		return isPrimary;
	}

	public void setDataVersion(int dataVersion) {
		this.dataVersion = dataVersion;
	}

	public void setIsPrimary(int isPrimary) {
		// Example: 0 and 1 are stored, while 2 or -1 throw IllegalArgumentException and leave the
		// old value in place.
		if (isPrimary != 0 && isPrimary != 1)
			throw new IllegalArgumentException(
					"Der Wert von \"is_primary\" muss entweder 0 oder 1 sein.");
		this.isPrimary = isPrimary;
	}

	public int getIsSuperPrimary() {
		return isSuperPrimary;
	}

	public void setIsSuperPrimary(int isSuperPrimary) {
		if (isSuperPrimary != 0 && isSuperPrimary != 1)
			throw new IllegalArgumentException(
					"Der Wert von \"is_primary\" muss entweder 0 oder 1 sein.");
		this.isSuperPrimary = isSuperPrimary;
	}

	public int getDataVersion() {
		return dataVersion;
	}

	public Object getSync1() {
		return sync1;
	}

	public void setSync1(Object sync1) {
		this.sync1 = sync1;
	}

	public Object getSync2() {
		return sync2;
	}

	public void setSync2(Object sync2) {
		this.sync2 = sync2;
	}

	public Object getSync3() {
		return sync3;
	}

	public void setSync3(Object sync3) {
		this.sync3 = sync3;
	}

	public Object getSync4() {
		return sync4;
	}

	public void setSync4(Object sync4) {
		this.sync4 = sync4;
	}

	public long getPackageId() {
		return packageId;
	}

	public void setPackageId(long packageId) {
		this.packageId = packageId;
	}

	public long getIsReadOnly() {
		return isReadOnly;
	}

	public void setIsReadOnly(long isReadOnly) {
		this.isReadOnly = isReadOnly;
	}

	@Override
	public String toString() {
		// Lists only the shared fields; the email and event rows override this to add their data
		// columns.
		return "DataTableRow(rowId=" + getRowId() + ", mimetype=" + getMimetype()
				+ ", rawContactID=" + getRawContactID()
				+ ", isPrimary=" + getIsPrimary()
				+ ", isSuperPrimary=" + getIsSuperPrimary()
				+ ", dataVersion=" + getDataVersion()
				+ ", sync1=" + getSync1()
				+ ", sync2=" + getSync2()
				+ ", sync3=" + getSync3()
				+ ", sync4=" + getSync4() + ", packageId=" + getPackageId() + ", isReadOnly=" + getIsReadOnly();
	}

	/**
	 * Kopiert die Werte, die alle <code>DataTableRow</code>s besitzen, in das
	 * übergebene Objekt um.
	 * 
	 * @param row Die Zeile, in welche die Werte kopiert werden.
	 */
	public void copyValuesTo(DataRow row) {
		// A null target throws before any field is written.
		if (row == null)
			throw new ArgumentNullException();
		row.setRowId(row.getRowId());
		row.setDataVersion(getDataVersion());
		// The flag setters check 0/1 again, and this row's values always pass, since its private
		// fields are only ever set through those same setters.
		row.setIsPrimary(getIsPrimary());
		row.setIsSuperPrimary(getIsSuperPrimary());
		row.setRawContactID(getRawContactID());
		// The target also takes this row's id, so a clone refers to the same stored record.
		row.setRowId(getRowId());
		row.setSync1(getSync1());
		row.setSync2(getSync2());
		row.setSync3(getSync3());
		row.setSync4(getSync4());
		row.setPackageId(getPackageId());
		row.setIsReadOnly(getIsReadOnly());
	}

	@Override
	public abstract DataRow clone();

}
