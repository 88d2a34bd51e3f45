/*
 * Supplies no columns: its factory throws UnsupportedOperationException, and the base constructor
 * calls it, so creating an instance throws.
 */
package com.gn.android.addressbook.database.entity.contact;

import com.gn.android.addressbook.database.entity.TableColumnManager;
import com.gn.android.database.column.Column;

import java.util.Map;

public class RawContactsColumnManager extends TableColumnManager {

	@Override
	protected Map<String, Column> createPredefiniedColumns() {
		throw new UnsupportedOperationException();
	}

}
