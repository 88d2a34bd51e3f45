/*
 * Turns a table of contact-data rows into CSV text by flattening every row into a fixed 27-column
 * string array that lines up with a header row. toCsv first builds the header from the column-name
 * enum. It then sends each table row through createValues, which picks a type-specific builder by
 * the row's exact runtime class. Every builder writes the same column order: seven common fields,
 * DATA1 to DATA15, PACKAGE_ID and SYNC1 to SYNC4. Any DATA slot that a row type does not read gets
 * the text "null". The finished header-plus-rows matrix goes to the inherited toCsv(String[][])
 * overload, which does the actual CSV encoding.
 */
package com.gn.android.addressbook.database.io.csv;

import com.gn.android.addressbook.database.entity.data.DataRow;
import com.gn.android.addressbook.database.entity.data.DataTable;
import com.gn.android.addressbook.database.entity.data.DataTableColumnEnum;
import com.gn.android.addressbook.database.entity.data.EmailDataRow;
import com.gn.android.addressbook.database.entity.data.EventDataRow;
import com.gn.android.addressbook.database.entity.data.GroupMembershipDataRow;
import com.gn.android.addressbook.database.entity.data.ImDataRow;
import com.gn.android.addressbook.database.entity.data.NicknameDataRow;
import com.gn.android.addressbook.database.entity.data.NoteDataRow;
import com.gn.android.addressbook.database.entity.data.OrganizationDataRow;
import com.gn.android.addressbook.database.entity.data.PhoneDataRow;
import com.gn.android.addressbook.database.entity.data.PhotoDataRow;
import com.gn.android.addressbook.database.entity.data.RelationDataRow;
import com.gn.android.addressbook.database.entity.data.SipAddressDataRow;
import com.gn.android.addressbook.database.entity.data.StructuredNameDataRow;
import com.gn.android.addressbook.database.entity.data.StructuredPostalDataRow;
import com.gn.android.addressbook.database.entity.data.WebsiteDataRow;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * Adds no fields of its own. The output layout is set entirely by the header list in toCsv and the
 * fourteen create*RowValues builders, and these must stay in step column for column.
 */
public class DataTableCsvConverter extends CsvConverter {

	//	Methods
	public String toCsv(DataTable table) {
		// A null table fails fast with ArgumentNullException before any header work. An empty
		// table is allowed and yields a matrix holding only the header row.
		if (table == null) {
			throw new ArgumentNullException();
		}

		// The header order is the contract that every create*RowValues method must follow: 7
		// common columns, DATA1 to DATA15 at positions 8 to 22, PACKAGE_ID at position 23, and
		// SYNC1 to SYNC4 at 24 to 27, for 27 names in all. Inserting or moving a name here without
		// the same change in all fourteen builders shifts every later value under the wrong
		// heading.
		LinkedList<String> firstRowValues = new LinkedList<String>();
		firstRowValues.add(DataTableColumnEnum._ID.getColumnName());
		firstRowValues.add(DataTableColumnEnum.MIMETYPE.getColumnName());
		firstRowValues.add(DataTableColumnEnum.RAW_CONTACT_ID.getColumnName());
		firstRowValues.add(DataTableColumnEnum.IS_PRIMARY.getColumnName());
		firstRowValues.add(DataTableColumnEnum.IS_READ_ONLY.getColumnName());
		firstRowValues.add(DataTableColumnEnum.IS_SUPER_PRIMARY.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA_VERSION.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA1.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA2.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA3.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA4.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA5.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA6.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA7.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA8.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA9.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA10.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA11.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA12.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA13.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA14.getColumnName());
		firstRowValues.add(DataTableColumnEnum.DATA15.getColumnName());
		firstRowValues.add(DataTableColumnEnum.PACKAGE_ID.getColumnName());
		firstRowValues.add(DataTableColumnEnum.SYNC1.getColumnName());
		firstRowValues.add(DataTableColumnEnum.SYNC2.getColumnName());
		firstRowValues.add(DataTableColumnEnum.SYNC3.getColumnName());
		firstRowValues.add(DataTableColumnEnum.SYNC4.getColumnName());

		// The header is added first so it becomes row 0 of the matrix. Data rows follow in the
		// order table.getRows() yields them, one array per row.
		LinkedList<String[]> values = new LinkedList<String[]>();
		// toArray(new String[0]) turns the 27 names into a plain array, so the header row has the
		// same type as the data rows in the matrix.
		values.add(firstRowValues.toArray(new String[0]));
		// If any row's class is not one of the fourteen handled types, createValues throws and the
		// whole conversion stops, so no partial CSV is returned.
		for (DataRow dataRow : table.getRows()) {
			values.add(this.createValues(dataRow));
		}

		// toArray with a String[0][0] template yields a String[][] sized to the list. For example,
		// a table with 3 rows gives 4 arrays of 27 entries each. The superclass overload then
		// encodes that matrix.
		return this.toCsv(values.toArray(new String[0][0]));
	}
	/**
	 * Dispatches on the row's exact runtime class with getClass().equals rather than instanceof. A
	 * subclass of, say, PhoneDataRow therefore matches no branch and ends in
	 * IllegalArgumentException, so each new row type needs its own branch and builder. Every cast
	 * follows its matching class test and so cannot fail. A null row throws ArgumentNullException
	 * before its class is read.
	 */
	String[] createValues(DataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		String[] rowValues;

		// Branches are tested one at a time in a fixed order. Because each test uses exact class
		// equality, at most one can match, and the order does not change the result.
		if (row.getClass().equals(EmailDataRow.class)) {
			rowValues = this.createEmailRowValues((EmailDataRow) row);
		} else if (row.getClass().equals(EventDataRow.class)) {
			rowValues = this.createEventRowValues((EventDataRow) row);
		} else if (row.getClass().equals(GroupMembershipDataRow.class)) {
			rowValues = this.createGroupMembershipRowValues((GroupMembershipDataRow) row);
		} else if (row.getClass().equals(ImDataRow.class)) {
			rowValues = this.createImRowValues((ImDataRow) row);
		} else if (row.getClass().equals(NicknameDataRow.class)) {
			rowValues = this.createNicknameRowValues((NicknameDataRow) row);
		} else if (row.getClass().equals(NoteDataRow.class)) {
			rowValues = this.createNoteRowValues((NoteDataRow) row);
		} else if (row.getClass().equals(OrganizationDataRow.class)) {
			rowValues = this.createOrganizationRowValues((OrganizationDataRow) row);
		} else if (row.getClass().equals(PhoneDataRow.class)) {
			rowValues = this.createPhoneRowValues((PhoneDataRow) row);
		} else if (row.getClass().equals(PhotoDataRow.class)) {
			rowValues = this.createPhotoRowValues((PhotoDataRow) row);
		} else if (row.getClass().equals(RelationDataRow.class)) {
			rowValues = this.createRelationRowValues((RelationDataRow) row);
		} else if (row.getClass().equals(SipAddressDataRow.class)) {
			rowValues = this.createSipAddressRowValues((SipAddressDataRow) row);
		} else if (row.getClass().equals(StructuredNameDataRow.class)) {
			rowValues = this.createStructuredNameRowValues((StructuredNameDataRow) row);
		} else if (row.getClass().equals(StructuredPostalDataRow.class)) {
			rowValues = this.createStructuredPostalRowValues((StructuredPostalDataRow) row);
		} else if (row.getClass().equals(WebsiteDataRow.class)) {
			rowValues = this.createWebsiteRowValues((WebsiteDataRow) row);
		} else {
			// Reached for any DataRow type without a branch above. The exception carries a fixed
			// German message and nothing about the class of the rejected row.
			throw new IllegalArgumentException(
					"Die Werte der Tabellenzeile konnte nicht konnte nicht in ein String-Array konvertiert werden, da die Tabellenzeile von einem ung\u00fcltigen Typ ist.");
		}

		return rowValues;
	}
	/**
	 * Email rows carry DATA1 to DATA3, and the other twelve DATA columns (DATA4 to DATA15) get the
	 * literal text "null". String.valueOf on a null reference also returns "null", so an unset
	 * getter value and an unused column look the same in the output. Count: 7 common + 3 data + 12
	 * fillers + PACKAGE_ID + 4 sync = 27, matching the header.
	 */
	String[] createEmailRowValues(EmailDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		// The common columns come first in header order, _ID through DATA_VERSION. Every builder
		// repeats this block unchanged.
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		// Filler for DATA4. String.valueOf("null") returns the same text, so each of these lines
		// adds the four-character string null.
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		// PACKAGE_ID and SYNC1 to SYNC4 close the row at positions 23 to 27, after exactly fifteen
		// DATA entries.
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		// toArray(new String[0]) gives the caller a String[] of length 27 in insertion order.
		return values.toArray(new String[0]);
	}
	/**
	 * Event rows use the same layout as email rows: DATA1 to DATA3 come from the row and DATA4 to
	 * DATA15 are written as "null", giving 7 + 3 + 12 + 1 + 4 = 27 values.
	 */
	String[] createEventRowValues(EventDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * Group membership rows carry only DATA1, so fourteen fillers follow it for DATA2 to DATA15: 7
	 * + 1 + 14 + 5 = 27.
	 */
	String[] createGroupMembershipRowValues(GroupMembershipDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		// The fourteen "null" fillers start here. Dropping one would shift PACKAGE_ID under the
		// DATA15 heading and leave the row with 26 values against a 27-name header.
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * IM rows use a non-contiguous set of DATA columns: DATA1 to DATA3, then DATA5 and DATA6.
	 * DATA4 and DATA7 to DATA15 are "null". Count: 7 + 3 + 1 filler + 2 + 9 fillers + 5 = 27.
	 */
	String[] createImRowValues(ImDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		// A single filler for DATA4 sits between DATA3 and DATA5. It must stay here so that DATA5
		// lands at position 12, under its own heading.
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getData5()));
		values.add(String.valueOf(row.getData6()));
		// Nine fillers cover DATA7 to DATA15, positions 14 to 22.
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * Nickname rows follow the email layout: DATA1 to DATA3 come from the row, then twelve
	 * fillers, for 27 values in total.
	 */
	String[] createNicknameRowValues(NicknameDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(row.getMimetype());
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * Note rows carry only DATA1, like group membership rows, followed by fourteen "null" fillers
	 * for DATA2 to DATA15.
	 */
	String[] createNoteRowValues(NoteDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * Organization rows fill DATA1 to DATA10 from the row and pad DATA11 to DATA15 with five
	 * fillers: 7 + 10 + 5 + 5 = 27.
	 */
	String[] createOrganizationRowValues(OrganizationDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		values.add(String.valueOf(row.getData4()));
		values.add(String.valueOf(row.getData5()));
		values.add(String.valueOf(row.getData6()));
		values.add(String.valueOf(row.getData7()));
		values.add(String.valueOf(row.getData8()));
		values.add(String.valueOf(row.getData9()));
		values.add(String.valueOf(row.getData10()));
		// Five fillers for DATA11 to DATA15, positions 18 to 22.
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * Phone rows follow the three-DATA layout: DATA1 to DATA3 come from the row, and DATA4 to
	 * DATA15 are "null".
	 */
	String[] createPhoneRowValues(PhoneDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * Photo rows are the only type here whose DATA values sit at the end. DATA1 to DATA13 are all
	 * fillers, and only DATA14 and DATA15 come from the row. Count: 7 + 13 + 2 + 5 = 27.
	 */
	String[] createPhotoRowValues(PhotoDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		// Thirteen fillers for DATA1 to DATA13 (positions 8 to 20), so that DATA14 and DATA15 land
		// at positions 21 and 22.
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getData14()));
		values.add(String.valueOf(row.getData15()));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * Relation rows use the three-DATA layout: DATA1 to DATA3 plus twelve fillers.
	 */
	String[] createRelationRowValues(RelationDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * Structured-name rows fill DATA1 to DATA9 and pad DATA10 to DATA15 with six fillers: 7 + 9 +
	 * 6 + 5 = 27. This differs from the structured-postal builder by one DATA column, so when
	 * copying between the two, the filler count must change with it.
	 */
	String[] createStructuredNameRowValues(StructuredNameDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		values.add(String.valueOf(row.getData4()));
		values.add(String.valueOf(row.getData5()));
		values.add(String.valueOf(row.getData6()));
		values.add(String.valueOf(row.getData7()));
		values.add(String.valueOf(row.getData8()));
		values.add(String.valueOf(row.getData9()));
		// Six fillers for DATA10 to DATA15, positions 17 to 22.
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * Structured-postal rows fill DATA1 to DATA10, like organization rows, and pad DATA11 to
	 * DATA15 with five fillers for a total of 27.
	 */
	String[] createStructuredPostalRowValues(StructuredPostalDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		values.add(String.valueOf(row.getData4()));
		values.add(String.valueOf(row.getData5()));
		values.add(String.valueOf(row.getData6()));
		values.add(String.valueOf(row.getData7()));
		values.add(String.valueOf(row.getData8()));
		values.add(String.valueOf(row.getData9()));
		values.add(String.valueOf(row.getData10()));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * Website rows use the three-DATA layout: DATA1 to DATA3 come from the row, then twelve
	 * fillers.
	 */
	String[] createWebsiteRowValues(WebsiteDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		return values.toArray(new String[0]);
	}
	/**
	 * SIP address rows also follow the three-DATA layout. This builder sits last in the file but
	 * is reached from the SipAddressDataRow branch of createValues like the rest.
	 */
	String[] createSipAddressRowValues(SipAddressDataRow row) {
		if (row == null) {
			throw new ArgumentNullException();
		}

		LinkedList<String> values = new LinkedList<String>();
		values.add(String.valueOf(row.getRowId()));
		values.add(String.valueOf(row.getMimetype()));
		values.add(String.valueOf(row.getRawContactID()));
		values.add(String.valueOf(row.getIsPrimary()));
		values.add(String.valueOf(row.getIsReadOnly()));
		values.add(String.valueOf(row.getIsSuperPrimary()));
		values.add(String.valueOf(row.getDataVersion()));
		values.add(String.valueOf(row.getData1()));
		values.add(String.valueOf(row.getData2()));
		values.add(String.valueOf(row.getData3()));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf("null"));
		values.add(String.valueOf(row.getPackageId()));
		values.add(String.valueOf(row.getSync1()));
		values.add(String.valueOf(row.getSync2()));
		values.add(String.valueOf(row.getSync3()));
		values.add(String.valueOf(row.getSync4()));

		// Same 27-entry order as the header. Any value that a getter returns as null shows up here
		// as the text "null".
		return values.toArray(new String[0]);
	}
}
