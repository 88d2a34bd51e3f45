/*
 * Turns a raw contacts table into CSV text. It builds a header record from eighteen column names,
 * then one eighteen-field record per row through createValues. The inherited String[][] overload
 * writes all records with a comma delimiter. Header names and row values are matched only by their
 * position in the two lists, so a column added, removed or reordered in one method must be changed
 * the same way in the other.
 */
package com.gn.android.addressbook.database.io.csv;

import com.gn.android.addressbook.database.entity.contact.RawContactsRow;
import com.gn.android.addressbook.database.entity.contact.RawContactsTable;
import com.gn.android.addressbook.database.entity.contact.RawContactsTableColumnEnum;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/** Converts a Table of RawContacts into an CSV String. */
public class RawContactsCsvConverter extends CsvConverter {
	
	
	/** 
	 * Converts a Table of RawContacts into an CSV String. 
	 * @param table The Table to convert.
	 * @return The converted CSV String.
	 */
	public String toCsv(RawContactsTable table) {
		if(table == null)
			throw new ArgumentNullException();
		
		
		// The eighteen names run from _ID through SYNC4, in the same order createValues reads the
		// row's getters.
		final LinkedList<String> headerValues = new LinkedList<String>();
		headerValues.add(RawContactsTableColumnEnum._ID.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.CONTACT_ID.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.AGGREGATION_MODE.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.DELETED.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.TIMES_CONTACTED.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.LAST_TIME_CONTACTED.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.STARRED.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.CUSTOM_RINGTONE.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.SEND_TO_VOICEMAIL.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.ACCOUNT_NAME.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.ACCOUNT_TYPE.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.SOURCE_ID.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.VERSION.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.DIRTY.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.SYNC1.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.SYNC2.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.SYNC3.getColumnName());
		headerValues.add(RawContactsTableColumnEnum.SYNC4.getColumnName());

		
		final LinkedList<String[]> values = new LinkedList<String[]>();
		// The header is the first record, so a table with no rows still produces a single CSV line
		// of column names.
		values.add(headerValues.toArray(new String[0])); // Add headers.
		// A null row returned by the table makes createValues throw ArgumentNullException, which
		// stops the whole conversion, so no partial CSV is returned.
		for(RawContactsRow row : table.getRows())
			values.add(createValues(row));
		
		// Because the argument is typed String[][], overload resolution picks the inherited
		// CsvConverter.toCsv instead of calling this method again.
		return toCsv(values.toArray(new String[0][0]));
	}

	
	/** Converts a given RawContactsRow into a String[]. */
	String[] createValues(RawContactsRow row) {
		// This is package-private and is called only from toCsv above, which relies on this check
		// to reject a null row.
		if(row == null)
			throw new ArgumentNullException();
		
		
		final LinkedList<String> values = new LinkedList<String>();
		
		// Position matters: the value from getContactID is the second field, under the CONTACT_ID
		// header, and the value from getSync4 is the eighteenth, under SYNC4. Object values that
		// are null become the text "null" through String.valueOf.
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getContactID()));
		values.add(String.valueOf(row.getAggregationMode()));
		values.add(String.valueOf(row.getDeleted()));
		values.add(String.valueOf(row.getTimesContacted()));
		values.add(String.valueOf(row.getLastTimeContacted()));
		values.add(String.valueOf(row.getStarred()));
		values.add(String.valueOf(row.getCustomRingtone()));
		values.add(String.valueOf(row.getSendToVoicemail()));
		values.add(String.valueOf(row.getAccountName()));
		values.add(String.valueOf(row.getAccountType()));
		values.add(String.valueOf(row.getSourceID()));
		values.add(String.valueOf(row.getVersion()));
		values.add(String.valueOf(row.getDirty()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		
		return values.toArray(new String[0]);
	}
}
