/*
 * Builds a groups row whose text and numeric fields all derive from one random int.
 */
package com.gn.android.addressbook.database.generation.random;

import com.gn.android.addressbook.database.entity.group.GroupsRow;

public class GroupsRandomRowGenerator extends RandomRowGenerator {
	
	/**
	 * Pairs a random long row id with the random field values.
	 */
	private GroupsRow generateGroupsRow() {
		long rowId = this.generateRowIdLong();
		
		GroupsRow row = this.generate(rowId);
		
		return row;
	}
	
	/**
	 * The row id comes from the caller, but x is drawn fresh. With x = 42, title is "testTitle-42"
	 * and the visible, deleted and sync fields are all 42.
	 */
	public GroupsRow generate(long rowId) {
		int x = this.generateRowIdInteger();
		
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
	public GroupsRow generate() {
		return this.generateGroupsRow();
	}
}
