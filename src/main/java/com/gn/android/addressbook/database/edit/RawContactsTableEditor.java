package com.gn.android.addressbook.database.edit;

import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.addressbook.database.entity.contact.RawContactsRow;
import com.gn.android.addressbook.database.entity.contact.RawContactsTable;
import com.gn.common.exception.ArgumentNullException;

/**
 * Enables the user to create alternatively ordered copies of Tables, or to
 * create edited copies of given Tables.
 */
public class RawContactsTableEditor extends TableEditor {

	/**
	 * Creates an edited (equal
	 * {@link com.gn.android.addressbook.database.entity.contact.RawContactsTable}
	 * from the given table.
	 * 
	 * @param rawContactsTable
	 *            the table to be edited
	 * @return the edited table containing the same rows
	 */
	@Override
	public Table<?> createEditTable(Table<?> rawContactsTable) {
		if (rawContactsTable == null)
			throw new ArgumentNullException();

		// A table that is not a RawContactsTable fails this cast with ClassCastException.
		RawContactsTable castedTable = (RawContactsTable) rawContactsTable;
		RawContactsTable editedTable = new RawContactsTable();
		RawContactsRowEditor rowEditor = new RawContactsRowEditor();

		// Output rows keep the input order; no grouping or primary switching is done for raw
		// contacts.
		for (RawContactsRow groupsRow : castedTable.getRows()) {
			RawContactsRow editedDataRow = rowEditor.createEditRow(groupsRow);
			editedTable.getRows().add(editedDataRow);
		}

		return editedTable;
	}

}
