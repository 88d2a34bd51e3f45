/*
 * Keeps the rows of one content table in memory, in a linked list that callers fill through
 * getRows, together with the URI that names the table. find looks rows up by id, and toString
 * prints them one per line. Subclasses fix the row type and supply a clone that copies every row.
 */
package com.gn.android.addressbook.database.entity;

import android.net.Uri;

import com.gn.common.exception.ArgumentNullException;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class Table<TableRowType extends TableRow> {

	private final LinkedList<TableRowType> rows;

	private final Uri tableUri;

	public Table(final Uri tableUri) {
		if (tableUri == null)
			throw new ArgumentNullException();
		this.rows = new LinkedList<TableRowType>();
		this.tableUri = tableUri;
	}

	/**
	 * Returns the live list rather than a copy, so adding or removing through it changes this
	 * table; subclass clone methods fill their copies this way.
	 */
	public LinkedList<TableRowType> getRows() {
		return rows;
	}

	public Uri getTableUri() {
		return tableUri;
	}

	/**
	 * Linear scan in list order: the first row with a matching id wins and null means no match, so
	 * with duplicate ids only the earliest is found.
	 */
	public TableRow find(long rowId) {
		TableRow foundRow = null;
		Iterator<TableRowType> iter = getRows().iterator();
		while (iter.hasNext()) {
			TableRow row = iter.next();
			if (row.getRowId() == rowId) {
				foundRow = row;
				break;
			}
		}
		return foundRow;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		Iterator<TableRowType> iter = getRows().iterator();
		while (iter.hasNext()) {
			builder.append(iter.next().toString());
			builder.append("\n");
		}
		// Removes the trailing newline; the size check keeps an empty table from shortening an
		// empty builder.
		if (getRows().size() > 0)
			builder.deleteCharAt(builder.length() - 1);

		return builder.toString();
	}

	@Override
	public abstract Table<?> clone();

}
