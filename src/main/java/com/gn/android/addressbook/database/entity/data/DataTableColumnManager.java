package com.gn.android.addressbook.database.entity.data;

import com.gn.android.addressbook.database.entity.TableColumnManager;
import com.gn.android.database.column.Column;

import java.util.HashMap;
import java.util.Map;

/**
 * Column manager for the Data table whose factory returns a new, empty HashMap, so getColumns
 * always yields an empty read-only map.
 */
public class DataTableColumnManager extends TableColumnManager {

	@Override
	protected Map<String, Column> createPredefiniedColumns() {
		HashMap<String, Column> columns = new HashMap<>();
		return columns;
	}

}
