package com.gn.android.addressbook.database.entity.contact;

import android.net.Uri;

import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.database.TableEnum;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

import java.util.Iterator;
import java.util.Set;

/**
 * Table of raw-contact rows tied to the raw contacts URI from TableEnum. Equality and hash codes
 * are delegated to Comparer and HashCodeCalculator. clone builds a fresh table and fills it with
 * each row's own clone.
 */
public class RawContactsTable extends Table<RawContactsRow> {

	public final static Uri URI = TableEnum.RAW_CONTACTS_TABLE.getTableUri();

	public RawContactsTable() {
		super(URI);
	}

	/**
	 * All column names in RawContactsTableColumnEnum, with no filtering by SDK level.
	 */
	public Set<String> getTableColumns() {
		return RawContactsTableColumnEnum.extractColumnNames();
	}

	@Override
	public boolean equals(final Object obj) {
		return Comparer.equals(this, obj, true);
	}

	@Override
	public int hashCode() {
		return HashCodeCalculator.calcHashcode(this, true);
	}

	@Override
	public RawContactsTable clone() {
		// The new table starts empty with the same URI; each row is then added as its clone(), in
		// the original order.
		RawContactsTable clone = new RawContactsTable();
		Iterator<RawContactsRow> iter = getRows().iterator();
		while (iter.hasNext())
			clone.getRows().add(iter.next().clone());
		return clone;
	}

}
