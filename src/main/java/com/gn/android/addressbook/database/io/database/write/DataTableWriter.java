/*
 * Writes rows to the data table through the inherited TableWriter. The rows are checked by a
 * DataTableValidator rather than the plain TableValidator that the other writers use.
 */
package com.gn.android.addressbook.database.io.database.write;

import android.content.ContentResolver;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.addressbook.database.entity.data.DataRow;
import com.gn.android.addressbook.database.entity.data.DataTable;
import com.gn.android.addressbook.database.io.write.TableWriter;
import com.gn.android.addressbook.database.io.write.TableWriterException;
import com.gn.android.addressbook.database.validation.DataTableValidator;
import com.gn.common.exception.ArgumentNullException;

/**
 * Schreibt Daten in die Tabelle DataTable
 */
public class DataTableWriter extends TableWriter {

	public DataTableWriter(final ContentResolver contentResolver) {
		super(DataTable.URI, contentResolver, new DataTableValidator(contentResolver));
	}

	/**
	 * Wraps the single row in a new one-row DataTable so that it takes the same path as
	 * write(Table). A row that is not a DataRow fails the cast with ClassCastException.
	 */
	@Override
	public void write(final TableRow newValue) throws TableWriterException {
		if (newValue == null) {
			throw new ArgumentNullException();
		}

		final DataTable table = new DataTable();
		table.getRows().add((DataRow) newValue);
		write(table);
	}
}
