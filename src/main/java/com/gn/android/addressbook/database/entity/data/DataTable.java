package com.gn.android.addressbook.database.entity.data;

import android.net.Uri;

import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.database.TableEnum;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

import java.util.Iterator;
import java.util.Set;

/**
 * Table of Data rows of any MIME type, tied to the Data table URI from TableEnum, with equality
 * and hash codes delegated to Comparer and HashCodeCalculator.
 */
public class DataTable extends Table<DataRow> {

	public final static Uri URI = TableEnum.DATA_TABLE.getTableUri();

	public DataTable() {
		super(URI);
	}

	/**
	 * Leaves out package_id and is_read_only, because DataTableColumnEnum.extractColumnNames
	 * removes them.
	 */
	public Set<String> getTableColumns() {
		return DataTableColumnEnum.extractColumnNames();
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
	public DataTable clone() {
		// Each row is replaced by its own clone(), which keeps its concrete type; for example, an
		// EmailDataRow's clone is again an EmailDataRow.
		DataTable clone = new DataTable();
		Iterator<DataRow> iter = getRows().iterator();
		while (iter.hasNext())
			clone.getRows().add(iter.next().clone());
		return clone;
	}

}
