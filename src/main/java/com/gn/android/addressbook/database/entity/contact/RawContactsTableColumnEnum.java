package com.gn.android.addressbook.database.entity.contact;

import android.provider.ContactsContract.RawContacts;

import com.gn.common.exception.ArgumentNullException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Maps each raw_contacts column, named by the ContactsContract.RawContacts constant, to the first
 * SDK level it belongs to, and builds sets of column names from these constants. fromColumnName
 * and both set builders walk values() in declaration order. The SDK-dependent builder keeps only
 * the constants whose level is at or below the level it is given.
 */
public enum RawContactsTableColumnEnum {

	/**
	 * Every constant carries level 5, so for any sdkVersion of 5 or more the SDK-dependent set
	 * equals the full set.
	 */
	_ID(RawContacts._ID,
			5),
	CONTACT_ID(RawContacts.CONTACT_ID,
			5),
	AGGREGATION_MODE(RawContacts.AGGREGATION_MODE,
			5),
	DELETED(RawContacts.DELETED,
			5),
	TIMES_CONTACTED(RawContacts.TIMES_CONTACTED,
			5),
	LAST_TIME_CONTACTED(RawContacts.LAST_TIME_CONTACTED,
			5),
	STARRED(RawContacts.STARRED,
			5),
	CUSTOM_RINGTONE(RawContacts.CUSTOM_RINGTONE,
			5),
	SEND_TO_VOICEMAIL(RawContacts.SEND_TO_VOICEMAIL,
			5),
	ACCOUNT_NAME(RawContacts.ACCOUNT_NAME,
			5),
	ACCOUNT_TYPE(RawContacts.ACCOUNT_TYPE,
			5),
	SOURCE_ID(RawContacts.SOURCE_ID,
			5),
	VERSION(RawContacts.VERSION,
			5),
	DIRTY(RawContacts.DIRTY,
			5),
	SYNC1(RawContacts.SYNC1,
			5),
	SYNC2(RawContacts.SYNC2,
			5),
	SYNC3(RawContacts.SYNC3,
			5),
	SYNC4(RawContacts.SYNC4,
			5);

	private final String columnName;
	private final int sinceSdkVersion;

	private RawContactsTableColumnEnum(final String columnName,
			final int sinceSdkVersion) {

		// These checks run during enum class initialisation, so a failure would make the whole
		// enum unusable.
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

	public int getSinceSdkVersion() {
		return sinceSdkVersion;
	}

	/**
	 * Exact, case-sensitive comparison against each column name; an unknown name gives null, while
	 * a null argument throws instead.
	 */
	public static RawContactsTableColumnEnum fromColumnName(final String columnName) {

		if (columnName == null)
			throw new ArgumentNullException();

		RawContactsTableColumnEnum type = null;
		for (RawContactsTableColumnEnum value : values())
			if (value.getColumnName().equals(columnName)) {
				type = value;
				break;
			}
		return type;
	}

	/**
	 * A fresh HashSet on each call, so callers can change it without affecting later calls;
	 * iteration order is not kept.
	 */
	public static Set<String> extractColumnNames() {
		HashSet<String> columns = new HashSet<>();
		Iterator<RawContactsTableColumnEnum> iter = Arrays.asList(values()).iterator();
		while (iter.hasNext())
			columns.add(iter.next().getColumnName());
		return columns;
	}

	/**
	 * Extrahiert aus dieser Enumeration die Namen aller Spalten der
	 * Tabelle <code>raw_contacts</code>, welche für die angegebene
	 * SDK-Version relevant sind und nicht berechnet werden.
	 * 
	 * @param sdkVersion
	 *            Die SDK-Version.
	 */
	public static Set<String> extractSdkDependentNotCalculatedColumnNames(final int sdkVersion) {

		// Example: sdkVersion 4 gives an empty set because every level is 5; sdkVersion 5 or 17
		// gives all 18 names.
		if (sdkVersion < 0)
			throw new IllegalArgumentException("Die Tabellenspalten konnte nicht extrahiert werden, da die übergebene SDK-Version negativ ist.");

		HashSet<String> columns = new HashSet<>();
		for (RawContactsTableColumnEnum column : RawContactsTableColumnEnum.values())
			if (column.getSinceSdkVersion() <= sdkVersion)
				columns.add(column.getColumnName());

		return columns;
	}

}
