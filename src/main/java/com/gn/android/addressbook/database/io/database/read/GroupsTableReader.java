/*
 * Reads the contacts groups table through a ContentResolver into a GroupsTable, building one
 * GroupsRow from the cursor's current row in createRow. The SDK level picks the fill path: below
 * 14 it reads id, visibility, title, notes, system id, the deleted flag and the sync flag; from 14
 * it reads all of those plus DATA_SET. getTableColumns reports the version-dependent column names,
 * and read hands a new GroupsTable to the inherited read(GroupsTable).
 */
package com.gn.android.addressbook.database.io.database.read;

import android.content.ContentResolver;
import android.database.Cursor;

import com.gn.android.addressbook.database.entity.group.GroupsRow;
import com.gn.android.addressbook.database.entity.group.GroupsTable;
import com.gn.android.addressbook.database.entity.group.GroupsTableColumnEnum;
import com.gn.android.addressbook.database.io.read.TableReader;
import com.gn.android.addressbook.database.io.read.TableReaderException;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.Set;

public class GroupsTableReader extends TableReader {

	public GroupsTableReader(ContentResolver contentResolver) {
		// Binds the reader to GroupsTable.URI for all queries made through the inherited
		// TableReader.
		super(GroupsTable.URI, contentResolver);
	}

	@Override
	protected GroupsRow createRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		GroupsRow result = new GroupsRow();
		// Example: SDK 13 takes the first branch and the data set is never read; SDK 14 or later
		// takes the second, which includes the first.
		if(AndroidVersionManager.getCurrentSdkVersion() < 14) {
			fillRowWithSdk5Data(cursor, result);
		} else {
			fillRowWithSdk14Data(cursor, result);
		}
		return result;
	}
	
	/**
	 * Fills the row it is given in place and returns that same object; neither caller uses the
	 * return value.
	 */
	private GroupsRow fillRowWithSdk5Data(Cursor cursor, GroupsRow row) {
		if(cursor == null) {throw new ArgumentNullException();}
		if(row == null) {throw new ArgumentNullException();}
		
		row.setRowId(cursor.getLong(cursor.getColumnIndex(GroupsTableColumnEnum._ID.getColumnName())));
		row.setGroupVisible(cursor.getInt(cursor.getColumnIndex(GroupsTableColumnEnum.GROUP_VISIBLE.getColumnName())));
		row.setTitle(cursor.getString(cursor.getColumnIndex(GroupsTableColumnEnum.TITLE.getColumnName())));
		row.setNotes(cursor.getString(cursor.getColumnIndex(GroupsTableColumnEnum.NOTES.getColumnName())));
		row.setSystemID(cursor.getString(cursor.getColumnIndex(GroupsTableColumnEnum.SYSTEM_ID.getColumnName())));
		row.setDeleted(cursor.getInt(cursor.getColumnIndex(GroupsTableColumnEnum.DELETED.getColumnName())));
		row.setShouldSync(cursor.getInt(cursor.getColumnIndex(GroupsTableColumnEnum.SHOULD_SYNC.getColumnName())));
		
		return row;
	}
	
	private void fillRowWithSdk14Data(Cursor cursor, GroupsRow row) {
		if(cursor == null) {throw new ArgumentNullException();}
		if(row == null) {throw new ArgumentNullException();}
		
		// The SDK 5 columns are filled first, so DATA_SET is the only column this level adds.
		fillRowWithSdk5Data(cursor, row);
		row.setDataSet(cursor.getString(cursor.getColumnIndex(GroupsTableColumnEnum.DATA_SET.getColumnName())));
	}

	/**
	 * Column names depend on the running SDK level; DATA_SET must be among them from SDK 14 on,
	 * since fillRowWithSdk14Data looks it up by name.
	 */
	@Override
	protected Set<String> getTableColumns() {
		return GroupsTableColumnEnum.extractSdkDependentNotCalculatedColumnNames(AndroidVersionManager.getCurrentSdkVersion());
	}
	
	@Override
	public GroupsTable read() throws TableReaderException {
		GroupsTable result = new GroupsTable();
		read(result);
		
		return result;
	}
}
