/*
 * Abstract base for generators that build a whole Table, either at a default size or with a given
 * row quantity.
 */
package com.gn.android.addressbook.database.generation;

import com.gn.android.addressbook.database.entity.Table;

public abstract class TableGenerator {

	public abstract Table<?> generate();

	public abstract Table<?> generate(int quantity);
}
