package com.gn.android.addressbook.database.entity.data;

import android.provider.ContactsContract.Data;

import com.gn.common.exception.ArgumentNullException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Maps each Data table column to the first SDK level it belongs to and builds sets of column names
 * from these constants. Most names come from ContactsContract.Data. Both set builders drop
 * package_id and is_read_only after collecting, so these two are reachable only through the
 * constants themselves or through fromColumnName.
 */
public enum DataTableColumnEnum {

	_ID(Data._ID,
			5),
	MIMETYPE(Data.MIMETYPE,
			5),
	RAW_CONTACT_ID(Data.RAW_CONTACT_ID,
			5),
	IS_PRIMARY(Data.IS_PRIMARY,
			5),
	IS_SUPER_PRIMARY(Data.IS_SUPER_PRIMARY,
			5),
	DATA_VERSION(Data.DATA_VERSION,
			5),
	DATA1(Data.DATA1,
			5),
	DATA2(Data.DATA2,
			5),
	DATA3(Data.DATA3,
			5),
	DATA4(Data.DATA4,
			5),
	DATA5(Data.DATA5,
			5),
	DATA6(Data.DATA6,
			5),
	DATA7(Data.DATA7,
			5),
	DATA8(Data.DATA8,
			5),
	DATA9(Data.DATA9,
			5),
	DATA10(Data.DATA10,
			5),
	DATA11(Data.DATA11,
			5),
	DATA12(Data.DATA12,
			5),
	DATA13(Data.DATA13,
			5),
	DATA14(Data.DATA14,
			5),
	DATA15(Data.DATA15,
			5),
	SYNC1(Data.SYNC1,
			5),
	SYNC2(Data.SYNC2,
			5),
	SYNC3(Data.SYNC3,
			5),
	SYNC4(Data.SYNC4,
			5),
	/**
	 * Written as a literal because no ContactsContract.Data constant supplies it here.
	 */
	PACKAGE_ID("package_id", 
			5),
	/**
	 * The only constant with level 11, so the SDK filter would take it only at 11 or above; both
	 * set builders remove it anyway.
	 */
	IS_READ_ONLY(Data.IS_READ_ONLY, 
			11);

	private final String columnName;
	private final int sinceSdkVersion;

	private DataTableColumnEnum(final String columnName, final int sinceSdkVersion) {

		if (columnName == null)
			throw new ArgumentNullException();
		if (sinceSdkVersion < 0)
			throw new IllegalArgumentException(
					"Die Enumeration konnte nicht erstellt werden, da die übergebene SDK-Version negativ ist.");

		this.columnName = columnName;
		this.sinceSdkVersion = sinceSdkVersion;

	}

	public String getColumnName() {
		return columnName;
	}

	/**
	 * Private, so only the filtering inside this enum reads the level.
	 */
	private int getSinceSdkVersion() {
		return sinceSdkVersion;
	}

	/**
	 * Exact, case-sensitive match over values(); an unknown name gives null and a null argument
	 * throws.
	 */
	public static DataTableColumnEnum fromColumnName(final String columnName) {

		if (columnName == null)
			throw new ArgumentNullException();

		DataTableColumnEnum type = null;
		for (DataTableColumnEnum value : values())
			if (value.getColumnName().equals(columnName)) {
				type = value;
				break;
			}
		return type;
	}

	public static Set<String> extractColumnNames() {
		HashSet<String> columns = new HashSet<>();
		Iterator<DataTableColumnEnum> iter = Arrays.asList(values()).iterator();
		while (iter.hasNext())
			columns.add(iter.next().getColumnName());
		// Removal after collecting leaves 25 of the 27 names.
		columns.remove(PACKAGE_ID.getColumnName());
		columns.remove(IS_READ_ONLY.getColumnName());
		return columns;
	}

	/**
	 * Tabellenspalten extrahieren, welche für SDK-Version relevant sind.
	 * 
	 * @param sdkVersion
	 *            Die SDK-Version.
	 */
	public static Set<String> extractSdkDependentColumnNames(final int sdkVersion) {

		if (sdkVersion < 0)
			throw new IllegalArgumentException("Die Tabellenspalten konnte nicht extrahiert werden, da die übergebene SDK-Version negativ ist.");

		// Example: sdkVersion 5 collects 26 names (all but is_read_only) and 11 collects all 27;
		// after the two removals both return the same 25, and any level below 5 gives an empty
		// set.
		HashSet<String> columns = new HashSet<>();
		for (DataTableColumnEnum column : DataTableColumnEnum.values())
			if (column.getSinceSdkVersion() <= sdkVersion)
				columns.add(column.getColumnName());

		columns.remove(PACKAGE_ID.getColumnName());
		columns.remove(IS_READ_ONLY.getColumnName());

		return columns;
	}

}
