/*
 * Abstract base for loading a content-provider table into a Table object. Subclasses supply the
 * projection through getTableColumns, map each cursor position through createRow and create the
 * concrete table in read(). read(Table) ties these together by querying, iterating and closing the
 * cursor.
 */
package com.gn.android.addressbook.database.io.read;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.gn.android.addressbook.database.AndroidQueryException;
import com.gn.android.addressbook.database.QueryExecutor;
import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.database.TableEnum;
import com.gn.common.exception.ArgumentNullException;

import java.util.Set;

/**
 * Ladet Tabellendaten aus der Datenbank in ein {@link Table<?>} Objekt.<br />
 */
public abstract class TableReader {

	private final ContentResolver contentResolver;
	private final Uri tableUri;

	public TableReader(final Uri tableUri, final ContentResolver contentResolver) {
		this.tableUri = tableUri;
		this.contentResolver = contentResolver;
	}

	public Uri getTableUri() {
		return tableUri;
	}

	public ContentResolver getContentResolver() {
		return contentResolver;
	}

	/**
	 * Queries the table URI with the subclass projection and leaves the cursor on its first row.
	 */
	protected Cursor queryNoJoins() {
		final QueryExecutor queryExecutor = new QueryExecutor(getContentResolver(), getTableUri());
		final Set<String> columns = getTableColumns();
		final Cursor cursor = queryExecutor.query(columns);
		cursor.moveToFirst();
		return cursor;
	}

	/**
	 * The destination is cleared before querying. After an empty result it is therefore empty, and
	 * if createRow fails it holds only the rows added before the failure.
	 */
	public void read(final Table destinationTable) throws TableReaderException {
		if (destinationTable == null) {
			throw new ArgumentNullException();
		}
		Log.d(getClass().getName(), "Reading table {}: " + TableEnum.findName(getTableUri()).getTableName());
		destinationTable.getRows().clear();

		final Cursor cursor = queryNoJoins();
		if (cursor == null) {
			throw new AndroidQueryException("Das Datenabfrage auf der " + TableEnum.findName(getTableUri()).getTableName() + " Tabelle ist aufgrund eines unbekannten Fehlers fehlgeschlagen.");
		}

		try {
			cursor.moveToFirst();

			if (cursor.getCount() == 0) {
				return;
			}

			// A do-while is used because the cursor already sits on the first row. With three
			// rows, createRow runs three times.
			do {
				final TableRow row = createRow(cursor);
				destinationTable.getRows().add(row);
			} while (cursor.moveToNext());
		} catch (final Exception e) {
			throw new TableReaderException(e.getMessage(), e);
		} finally {
			cursor.close();
		}

	}

	public abstract Table<?> read() throws TableReaderException;

	protected abstract Set<String> getTableColumns();

	protected abstract TableRow createRow(Cursor cursor);
}
