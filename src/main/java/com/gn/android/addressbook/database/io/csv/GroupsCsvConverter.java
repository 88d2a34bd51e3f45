/*
 * Turns a groups table into CSV text: a header record of column names comes first, then one record
 * per row built by createValues, and the inherited String[][] overload writes them out with a
 * comma delimiter. The header list and createValues must stay in the same eight-column order,
 * because nothing in the code pairs values with names other than their position.
 */
package com.gn.android.addressbook.database.io.csv;

import com.gn.android.addressbook.database.entity.group.GroupsRow;
import com.gn.android.addressbook.database.entity.group.GroupsTable;
import com.gn.android.addressbook.database.entity.group.GroupsTableColumnEnum;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/** Converts a Table of Groups into an CSV String. */
public class GroupsCsvConverter extends CsvConverter {
	
	
	/** 
	 * Converts a Table of Groups into an CSV String. 
	 * @param table The Table to convert.
	 * @return The converted CSV String.
	 */
	public String toCsv(GroupsTable table) {
		if(table == null)
			throw new ArgumentNullException();
		
		
		// The header names are added in the fixed order that createValues follows, so field i of
		// every data record sits under header i.
		final LinkedList<String> headerValues = new LinkedList<String>();
		headerValues.add(GroupsTableColumnEnum._ID.getColumnName());
		headerValues.add(GroupsTableColumnEnum.DATA_SET.getColumnName());
		headerValues.add(GroupsTableColumnEnum.TITLE.getColumnName());
		headerValues.add(GroupsTableColumnEnum.NOTES.getColumnName());
		headerValues.add(GroupsTableColumnEnum.SYSTEM_ID.getColumnName());
		headerValues.add(GroupsTableColumnEnum.GROUP_VISIBLE.getColumnName());
		headerValues.add(GroupsTableColumnEnum.DELETED.getColumnName());
		headerValues.add(GroupsTableColumnEnum.SHOULD_SYNC.getColumnName());
		
		final LinkedList<String[]> values = new LinkedList<String[]>();
		// The header always goes first, so an empty table still yields one CSV record holding only
		// the column names.
		values.add(headerValues.toArray(new String[0])); // Add headers.
		for(GroupsRow row : table.getRows())
			values.add(createValues(row));
		
		// The argument's static type is String[][], so this call resolves to the inherited
		// CsvConverter.toCsv and not to this method.
		return toCsv(values.toArray(new String[0][0]));
	}
	
	
	/** Converts a given GroupsRow into a String[]. */
	String[] createValues(GroupsRow row) {
		if(row == null)
			throw new ArgumentNullException();
		
		
		final LinkedList<String> values = new LinkedList<String>();
		
		// Each field is text built by String.valueOf, so a row id of 5 is written as "5", and a
		// null object value is written as the text "null" rather than as an empty field.
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getDataSet()));
		values.add(String.valueOf(row.getTitle()));
		values.add(String.valueOf(row.getNotes()));
		values.add(String.valueOf(row.getSystemID()));
		values.add(String.valueOf(row.getGroupVisible()));
		values.add(String.valueOf(row.getDeleted()));
		values.add(String.valueOf(row.getShouldSync()));
		
		return values.toArray(new String[0]);
	}
}
