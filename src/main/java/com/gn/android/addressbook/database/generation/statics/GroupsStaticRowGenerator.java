/*
 * Builds groups rows whose every field is derived from the row id, so equal ids give equal
 * content.
 */
package com.gn.android.addressbook.database.generation.statics;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.addressbook.database.entity.group.GroupsRow;

public class GroupsStaticRowGenerator extends StaticRowGenerator {
	
	public GroupsStaticRowGenerator() {
	}

	/**
	 * The no-argument generate() uses this fixed id of 1.
	 */
	private GroupsRow generateGroupsRow() {
		long rowId = 1;
		
		GroupsRow row = this.generate(rowId);
		
		return row;
	}

	public GroupsRow generate(long rowId) {
		// Ids up to Integer.MAX_VALUE are used as they are, and larger ids are capped at that
		// value. With rowId 5, the title is "testTitle-5" and all numeric fields are 5.
		int x = (int) Math.min(rowId, Integer.MAX_VALUE);
		
		GroupsRow row = new GroupsRow();
		row.setRowId(rowId);
		
		row.setDataSet("testDataSet-" + x);
		row.setGroupVisible(x);
		row.setTitle("testTitle-" + x);
		row.setNotes("testNotes-" + x);
		row.setSystemID("testSystemId-" + x);
		row.setDeleted(x);
		row.setShouldSync(x);
		
		return row;
	}

	@Override
	public TableRow generate() {
		GroupsRow row = this.generateGroupsRow();
		return row;
	}
}
