/*
 * Extends TableColumnManager but supplies no predefined columns: createPredefiniedColumns throws
 * UnsupportedOperationException on every call.
 */
package com.gn.android.addressbook.database.entity.group;

import com.gn.android.addressbook.database.entity.TableColumnManager;
import com.gn.android.database.column.Column;

import java.util.Map;

public class GroupsContactColumnManager extends TableColumnManager {

	@Override
	protected Map<String, Column> createPredefiniedColumns() {
		throw new UnsupportedOperationException();
	}

}
