/*
 * Models the groups table as a list of GroupsRow objects bound to the groups URI from TableEnum.
 * getTableColumns takes its names from GroupsTableColumnEnum, so the two summary columns are left
 * out. clone builds a new table and adds a clone of each row, so setting fields on the copy's rows
 * does not change the original's rows.
 */
package com.gn.android.addressbook.database.entity.group;

import android.net.Uri;

import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.database.TableEnum;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

import java.util.Set;

public class GroupsTable extends Table<GroupsRow> {
	

	
	/** Konstante, die den Datenbank-Identifikator der Basis-Gruppe darstellt. */
	public static final long DEFAULT_GROUP_ROW_ID = -1;
	
	
	/** Stellt den endgueltigen Uri der Tabelle dar. */
	public static final Uri URI = TableEnum.GROUPS_TABLE.getTableUri();
	

	
	/**
	 * Initialisiert die GroupsTable-Instanz.
	 */
	public GroupsTable() {
		super(URI);
	}
	

	public Set<String> getTableColumns() {
		return GroupsTableColumnEnum.extractColumnNames();
	}
	
	
	@Override
	public boolean equals(Object obj) {
		return Comparer.equals(this, obj, true);
	}
	
	
	@Override
	public int hashCode() {
		return HashCodeCalculator.calcHashcode(this, true);
	}
	
	
	@Override
	public GroupsTable clone() {
		GroupsTable result = new GroupsTable();
		
		// Rows are added in the order getRows returns them, and each GroupsRow.clone copies the
		// row id along with every group field.
		for (GroupsRow row : this.getRows()) {
			result.getRows().add(row.clone());
		}
		
		return result;
	}
	
}
