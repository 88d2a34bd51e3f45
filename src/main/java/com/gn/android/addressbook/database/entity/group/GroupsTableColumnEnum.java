/*
 * Lists group table columns with their provider name and the lowest SDK level at which each
 * exists, and derives sets of column names from them. fromColumnName does a linear lookup. Each
 * extract method builds a new HashSet and then drops the two summary columns. The SDK variant
 * first keeps only the columns whose level does not exceed the given maximum.
 */
package com.gn.android.addressbook.database.entity.group;

import com.gn.common.exception.ArgumentNullException;

import java.util.HashSet;
import java.util.Set;

public enum GroupsTableColumnEnum {
	
	_ID 							("_id", 									5),
	/**
	 * DATA_SET needs level 14, so the SDK-dependent set includes it only for a maximum of 14 or
	 * more. With 11, nine constants qualify, and removing the two summary columns leaves seven
	 * names.
	 */
	DATA_SET						("data_set",								14),
	TITLE							("title",									5),
	NOTES							("notes",									5),
	SYSTEM_ID						("system_id",								5),
	/**
	 * summ_count and summ_phones are removed by every extract method, so they are reachable only
	 * through the constants and fromColumnName.
	 */
	SUMMARY_COUNT					("summ_count",								5),
	SUMMARY_WITH_PHONES				("summ_phones",								5),
	GROUP_VISIBLE					("group_visible",							5),
	DELETED							("deleted",									5),
	SHOULD_SYNC						("should_sync",								5);
	
	private final String columnName;
	private final int sinceSdkVersion;
	
	private GroupsTableColumnEnum(String columnName, int sinceSdkVersion) {
		// These checks run while the enum class is initialised, so a null name or a negative level
		// would stop the class from loading.
		if (columnName == null) { throw new ArgumentNullException(); }
		if (sinceSdkVersion < 0) { throw new IllegalArgumentException("Die Enumeration konnte nicht erstellt werden, da die übergebene SDK-Version negativ ist."); }
		
		this.columnName = columnName;
		this.sinceSdkVersion = sinceSdkVersion;
	}
	
	
	public String getColumnName() {
		return this.columnName;
	}
	
	public int getSinceSdkVersion() {
		return this.sinceSdkVersion;
	}
	
	
	public static GroupsTableColumnEnum fromColumnName(String columnName) {
		GroupsTableColumnEnum result = null;
		
		if (columnName == null) { throw new ArgumentNullException(); }		
		
		for (GroupsTableColumnEnum value : GroupsTableColumnEnum.values()) {
			// Names must match exactly and case-sensitively. When nothing matches, the loop ends
			// with result still null, which is returned; a null argument throws before the loop.
			if (value.getColumnName().equals(columnName)) {
				result = value;
				break;
			}
		}
		
		return result;
	}
	
	public static Set<String> extractColumnNames() {
		Set<String> result = new HashSet<String>();

		for (GroupsTableColumnEnum column : GroupsTableColumnEnum.values() ) {
			result.add(column.getColumnName());
		}
		
		result.remove(GroupsTableColumnEnum.SUMMARY_COUNT.getColumnName());
		result.remove(GroupsTableColumnEnum.SUMMARY_WITH_PHONES.getColumnName());
		
		return result;
	}
	
	public static Set<String> extractNotCalculatedColumnNames() {
		// extractColumnNames has already dropped the summary columns, so these removals leave the
		// set unchanged and both methods return the same eight names.
		Set<String> result = GroupsTableColumnEnum.extractColumnNames();
		
		result.remove(GroupsTableColumnEnum.SUMMARY_COUNT.getColumnName());
		result.remove(GroupsTableColumnEnum.SUMMARY_WITH_PHONES.getColumnName());
		
		return result;
	}
	
	public static Set<String> extractSdkDependentNotCalculatedColumnNames(int maxSdkVersion) {
		Set<String> result;
		
		if (maxSdkVersion < 0) { throw new IllegalArgumentException("Die Tabellenspalten konnte nicht extrahiert werden, da die übergebene SDK-Version negativ ist."); }
		
		result = new HashSet<String>();

		for (GroupsTableColumnEnum column : GroupsTableColumnEnum.values()) {
			// A column is kept only if its level does not exceed the maximum; with maxSdkVersion
			// 5, every column except DATA_SET (14) passes.
			if (column.getSinceSdkVersion() <= maxSdkVersion) {
				result.add(column.getColumnName());
			}
		}
		
		result.remove(GroupsTableColumnEnum.SUMMARY_COUNT.getColumnName());
		result.remove(GroupsTableColumnEnum.SUMMARY_WITH_PHONES.getColumnName());
		
		return result;
	}
	
}
