package com.gn.android.addressbook.database.edit;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.addressbook.database.entity.contact.RawContactsRow;
import com.gn.common.exception.ArgumentNullException;

/**
 * Enables the user to create edited TableRows.
 */
public class RawContactsRowEditor extends RowEditor {

	/**
	 * Creates an edited RawContactsRow (cloned) of specified rawContactsRow.
	 * The returned rawContactsRow is completely equal to the specified
	 * rawContactsRow, but a little modified.
	 * 
	 * @param rawContactsRow
	 *            the original rawContactsRow
	 * @return the modified clone of the original rawContactsRow
	 */
	@Override
	public RawContactsRow createEditRow(TableRow rawContactsRow) {
		if (rawContactsRow == null)
			throw new ArgumentNullException();

		// A row that is not a RawContactsRow fails this cast with ClassCastException.
		RawContactsRow editedDataRow = (RawContactsRow) rawContactsRow.clone();

		// These fields are edited inline rather than through the RowEditor helpers. Strings get
		// "-edited" appended, so a null one becomes "null-edited". Numeric fields get plain +1,
		// without the wrap to 0 that editInt and editLong apply.
		editedDataRow.setAccountName(editedDataRow.getAccountName() + "-edited");
		editedDataRow.setAccountType(editedDataRow.getAccountType() + "-edited");
		editedDataRow.setAggregationMode(editedDataRow.getAggregationMode() + 1L);
		editedDataRow.setCustomRingtone(editedDataRow.getCustomRingtone() + "-edited");
		editedDataRow.setDeleted(editedDataRow.getDeleted() + 1);
		editedDataRow.setDirty(editedDataRow.getDirty() + 1);
		editedDataRow.setLastTimeContacted(editedDataRow.getLastTimeContacted() + 1L);
		editedDataRow.setSendToVoicemail(editedDataRow.getSendToVoicemail() + 1);
		editedDataRow.setSourceID(editedDataRow.getSourceID() + "-edited");
		editedDataRow.setStarred(editedDataRow.getStarred() + 1);
		editedDataRow.setSync1(editedDataRow.getSync1() + "-edited");
		editedDataRow.setSync2(editedDataRow.getSync2() + "-edited");
		editedDataRow.setSync3(editedDataRow.getSync3() + "-edited");
		editedDataRow.setSync4(editedDataRow.getSync4() + "-edited");
		editedDataRow.setTimesContacted(editedDataRow.getTimesContacted() + 1);
		editedDataRow.setVersion(editedDataRow.getVersion() + 1);

		return editedDataRow;
	}

}
