/*
 * Maps each of three contacts-provider tables to a readable label and its content URI, and lets
 * callers turn a URI back into the matching constant.
 */
package com.gn.android.database;

import android.net.Uri;
import android.provider.ContactsContract;

import com.gn.common.exception.ArgumentNullException;

public enum TableEnum
{
	/**
	 * Each constant's constructor rejects a null label or URI, so both getters never return null.
	 */
	GROUPS_TABLE("ContactsContract.Groups", ContactsContract.Groups.CONTENT_URI), RAW_CONTACTS_TABLE(
			"ContactsContract.RawContacts", ContactsContract.RawContacts.CONTENT_URI), DATA_TABLE(
			"ContactsContract.Data", ContactsContract.Data.CONTENT_URI);

	private final String tableName;
	private final Uri tableUri;

	private TableEnum(final String tableName, final Uri tableUri)
	{
		if (tableName == null)
		{
			throw new ArgumentNullException();
		}
		if (tableUri == null)
		{
			throw new ArgumentNullException();
		}

		this.tableName = tableName;
		this.tableUri = tableUri;
	}

	public String getTableName()
	{
		return this.tableName;
	}

	public Uri getTableUri()
	{
		return this.tableUri;
	}

	/**
	 * Scans the constants in declaration order and returns the first whose URI equals the
	 * argument, or null when none matches; a null argument throws instead.
	 */
	public static TableEnum findName(final Uri tableUri)
	{
		if (tableUri == null)
		{
			throw new ArgumentNullException();
		}

		TableEnum foundTable = null;
		for (final TableEnum table : TableEnum.values())
		{
			if (table.getTableUri().equals(tableUri))
			{
				foundTable = table;
				break;
			}
		}

		return foundTable;
	}
}
