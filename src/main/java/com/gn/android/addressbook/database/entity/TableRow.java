/*
 * Base for table rows carrying the numeric id mapped to the _ID column; a new row starts with the
 * anonymous id until one is set.
 */
package com.gn.android.addressbook.database.entity;

import android.provider.BaseColumns;

import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.annotation.Column;
import com.gn.android.model.version.AndroidVersion;

public abstract class TableRow {

	/**
	 * Id for a row with no stored record yet; unsaved rows all share it, so Table.find(-1) returns
	 * only the first of them.
	 */
	public static final long ANONYMOUS_ROW_ID = -1;

	@Column(name = BaseColumns._ID, dataType = ColumnDataType.INTEGER, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private long rowId;

	public TableRow() {
		setRowId(ANONYMOUS_ROW_ID);
	}

	public long getRowId() {
		return rowId;
	}

	public void setRowId(final long rowId) {
		this.rowId = rowId;
	}

	@Override
	public abstract TableRow clone();

}
