package com.gn.android.addressbook.database.edit;

import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.addressbook.database.entity.group.GroupsRow;
import com.gn.android.addressbook.database.entity.group.GroupsTable;
import com.gn.common.exception.ArgumentNullException;

/**
 * Enables the user to create alternatively ordered copies of Tables, or to
 * create edited copies of given Tables.
 */
public class GroupsTableEditor extends TableEditor {

	/**
	 * Creates an edited (equal
	 * {@link com.gn.android.addressbook.database.entity.group.GroupsTable} from
	 * the given table.
	 * 
	 * @param groupsTable
	 *            the table to be edited
	 * @return the edited table containing the same rows
	 */
	@Override
	public GroupsTable createEditTable(Table<?> groupsTable) {
		if (groupsTable == null)
			throw new ArgumentNullException();

		// Type casting
		GroupsTable castedTable = (GroupsTable) groupsTable;
		GroupsTable editedTable = new GroupsTable();
		GroupsRowEditor rowEditor = new GroupsRowEditor();

		// Rows are edited one by one and keep their input order. Unlike DataTableEditor, nothing
		// is regrouped and no primary flags change. A table that is not a GroupsTable fails the
		// cast above.
		for (GroupsRow groupsRow : castedTable.getRows()) {
			GroupsRow editedDataRow = rowEditor.createEditRow(groupsRow);
			editedTable.getRows().add(editedDataRow);
		}

		return editedTable;
	}

}
