package com.gn.android.addressbook.database.edit;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.addressbook.database.entity.group.GroupsRow;
import com.gn.common.exception.ArgumentNullException;

/**
 * Enables the user to create edited TableRows.
 */
public class GroupsRowEditor extends RowEditor {

	/**
	 * Creates an edited GroupsRow (cloned) of specified groupsRow. The returned
	 * groupsRow is completely equal to the specified groupsRow, but a little
	 * modified.
	 * 
	 * @param groupsRow
	 *            the original groupsRow
	 * @return the modified clone of the original groupsRow
	 */
	@Override
	public GroupsRow createEditRow(TableRow groupsRow) {
		if (groupsRow == null)
			throw new ArgumentNullException();

		// A row that is not a GroupsRow fails this cast. Strings get "-edited" appended directly,
		// so null becomes "null-edited". Numbers use plain +1, without editInt's wrap to 0.
		GroupsRow editedGroupsRow = (GroupsRow) groupsRow.clone();
		editedGroupsRow.setDataSet(editedGroupsRow.getDataSet() + "-edited");
		editedGroupsRow.setDeleted(editedGroupsRow.getDeleted() + 1);
		editedGroupsRow.setNotes(editedGroupsRow.getNotes() + "-edited");
		editedGroupsRow.setShouldSync(editedGroupsRow.getShouldSync() + 1);
		editedGroupsRow.setSystemID(editedGroupsRow.getSystemID() + "-edited");
		editedGroupsRow.setTitle(editedGroupsRow.getTitle() + "-edited");
		editedGroupsRow.setGroupVisible(editedGroupsRow.getGroupVisible() + 1);
		return editedGroupsRow;
	}

}
