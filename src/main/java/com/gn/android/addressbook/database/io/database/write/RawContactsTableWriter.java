/*
 * Writes rows to the raw contacts table through the inherited TableWriter, using a plain
 * TableValidator on the same ContentResolver.
 */
package com.gn.android.addressbook.database.io.database.write;

import android.content.ContentResolver;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.addressbook.database.entity.contact.RawContactsRow;
import com.gn.android.addressbook.database.entity.contact.RawContactsTable;
import com.gn.android.addressbook.database.io.write.TableWriter;
import com.gn.android.addressbook.database.io.write.TableWriterException;
import com.gn.android.addressbook.database.validation.TableValidator;
import com.gn.common.exception.ArgumentNullException;

/**
 * Schreibt Daten in die Tabelle RawContactsTable
 */
public class RawContactsTableWriter extends TableWriter {

	public RawContactsTableWriter(final ContentResolver contentResolver) {
		super(RawContactsTable.URI, contentResolver, new TableValidator(contentResolver));
	}

	/**
	 * A null row is rejected before any table is built. Otherwise the row goes into a new one-row
	 * RawContactsTable that is passed to write(Table), and a row of another type fails the cast
	 * with ClassCastException.
	 */
	@Override
	public void write(final TableRow newValue) throws TableWriterException {
		if (newValue == null) {
			throw new ArgumentNullException();
		}

		final RawContactsTable table = new RawContactsTable();
		table.getRows().add((RawContactsRow) newValue);
		write(table);
	}
}
