/*
 * Builds a column-name-to-column map once, through a subclass hook run by the constructor, and
 * hands it out read-only.
 */
package com.gn.android.addressbook.database.entity;

import com.gn.android.database.column.Column;

import java.util.Collections;
import java.util.Map;

public abstract class TableColumnManager {

	private final Map<String, Column> columns;

	public TableColumnManager() {
		// The hook runs before any subclass field initialisers, so an implementation must not rely
		// on its own instance fields.
		this.columns = createPredefiniedColumns();
	}

	public Map<String, Column> getColumns() {
		return Collections.unmodifiableMap(columns);
	}

	protected abstract Map<String, Column> createPredefiniedColumns();

}
