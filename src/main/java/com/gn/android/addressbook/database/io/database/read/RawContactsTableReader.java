/*
 * Loads every row of the raw contacts table into a RawContactsTable. The inherited
 * TableReader.read(Table) queries the table URI with the column set from getTableColumns, walks
 * the cursor and calls createRow once per row, while read() supplies a fresh table for that loop.
 * The column set depends on the SDK version of the running device, so the projection can differ
 * from one device to another.
 */
package com.gn.android.addressbook.database.io.database.read;

import android.content.ContentResolver;
import android.database.Cursor;

import com.gn.android.addressbook.database.entity.contact.RawContactsRow;
import com.gn.android.addressbook.database.entity.contact.RawContactsTable;
import com.gn.android.addressbook.database.entity.contact.RawContactsTableColumnEnum;
import com.gn.android.addressbook.database.io.read.TableReader;
import com.gn.android.addressbook.database.io.read.TableReaderException;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.Set;

/**
 * Ladet Daten aus der Database und setzt sie in eine {@link RawContactsTable} Tabelle hinein.
 * Die Daten werden beliebig geladen, d.h. jede Spalte die die Version der SDK kennt.
 */
public class RawContactsTableReader extends TableReader {

	public RawContactsTableReader(final ContentResolver contentResolver) {
		super(RawContactsTable.URI, contentResolver);
	}

	/**
	 * Projection used by queryNoJoins. It is recomputed from the current SDK version on each call
	 * and is not cached.
	 */
	@Override
	protected Set<String> getTableColumns() {
		return RawContactsTableColumnEnum.extractSdkDependentNotCalculatedColumnNames(AndroidVersionManager.getCurrentSdkVersion());
	}

	/**
	 * Builds one row from the cursor's current position, which the caller must already have set,
	 * because the cursor is not moved here. Each value is found by column name, so the order of
	 * the projection does not matter.
	 */
	@Override
	protected RawContactsRow createRow(final Cursor cursor) {
		if (cursor == null) {
			throw new ArgumentNullException();
		}

		final long rowId = cursor.getLong(cursor.getColumnIndex(RawContactsTableColumnEnum._ID.getColumnName()));

		final RawContactsRow row = new RawContactsRow();
		row.setRowId(rowId);
		row.setContactID(cursor.getLong(cursor.getColumnIndex(RawContactsTableColumnEnum.CONTACT_ID.getColumnName())));
		row.setAggregationMode(cursor.getLong(cursor.getColumnIndex(RawContactsTableColumnEnum.AGGREGATION_MODE.getColumnName())));
		// DELETED, STARRED, SEND_TO_VOICEMAIL and DIRTY are read as ints, so the row keeps the
		// provider's numeric value rather than a boolean.
		row.setDeleted(cursor.getInt(cursor.getColumnIndex(RawContactsTableColumnEnum.DELETED.getColumnName())));
		row.setTimesContacted(cursor.getInt(cursor.getColumnIndex(RawContactsTableColumnEnum.TIMES_CONTACTED.getColumnName())));
		row.setLastTimeContacted(cursor.getLong(cursor.getColumnIndex(RawContactsTableColumnEnum.LAST_TIME_CONTACTED.getColumnName())));
		row.setStarred(cursor.getInt(cursor.getColumnIndex(RawContactsTableColumnEnum.STARRED.getColumnName())));
		row.setCustomRingtone(cursor.getString(cursor.getColumnIndex(RawContactsTableColumnEnum.CUSTOM_RINGTONE.getColumnName())));
		row.setSendToVoicemail(cursor.getInt(cursor.getColumnIndex(RawContactsTableColumnEnum.SEND_TO_VOICEMAIL.getColumnName())));
		row.setAccountName(cursor.getString(cursor.getColumnIndex(RawContactsTableColumnEnum.ACCOUNT_NAME.getColumnName())));
		row.setAccountType(cursor.getString(cursor.getColumnIndex(RawContactsTableColumnEnum.ACCOUNT_TYPE.getColumnName())));
		row.setSourceID(cursor.getString(cursor.getColumnIndex(RawContactsTableColumnEnum.SOURCE_ID.getColumnName())));
		row.setVersion(cursor.getInt(cursor.getColumnIndex(RawContactsTableColumnEnum.VERSION.getColumnName())));
		row.setDirty(cursor.getInt(cursor.getColumnIndex(RawContactsTableColumnEnum.DIRTY.getColumnName())));
		row.setSync1(cursor.getString(cursor.getColumnIndex(RawContactsTableColumnEnum.SYNC1.getColumnName())));
		row.setSync2(cursor.getString(cursor.getColumnIndex(RawContactsTableColumnEnum.SYNC2.getColumnName())));
		row.setSync3(cursor.getString(cursor.getColumnIndex(RawContactsTableColumnEnum.SYNC3.getColumnName())));
		row.setSync4(cursor.getString(cursor.getColumnIndex(RawContactsTableColumnEnum.SYNC4.getColumnName())));
		return row;
	}

	/**
	 * Returns a new table on every call, so repeated reads never share rows. read(table) clears
	 * and fills it, and query or mapping failures surface as TableReaderException.
	 */
	@Override
	public RawContactsTable read() throws TableReaderException {
		final RawContactsTable table = new RawContactsTable();
		read(table);
		return table;
	}

}
