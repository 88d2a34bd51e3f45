/*
 * Abstract base for generators that each build one TableRow through generate().
 */
package com.gn.android.addressbook.database.generation;

import com.gn.android.addressbook.database.entity.TableRow;

public abstract class RowGenerator {

	public RowGenerator() {

	}

	public abstract TableRow generate();
}
