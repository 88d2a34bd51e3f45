package com.gn.android.addressbook.database.edit;

import com.gn.android.addressbook.database.entity.Table;

/**
 * Enables the user to create alternatively ordered copies of Tables, or to
 * create edited copies of given Tables.
 */
public abstract class TableEditor {

	/**
	 * Creates an edited (equal) Table from the given table.
	 * 
	 * @param source
	 *            the table to be edited
	 * @return the edited table containing the same rows
	 */
	abstract public Table<?> createEditTable(Table<?> source);
}
