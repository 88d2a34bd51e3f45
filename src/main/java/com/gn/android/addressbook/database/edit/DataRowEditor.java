/*
 * Produces altered copies of contact data rows. Each method clones its input, passes chosen
 * columns through RowEditor's editString, editInt and editLong helpers, and returns the clone, so
 * setters are only ever called on clones. createEditRow is the entry point for any TableRow. It
 * alters the columns that every data row has, then hands the clone to the type-specific method
 * chosen by its exact runtime class, which clones again and alters that type's data columns.
 * Calling a type-specific method directly leaves the shared columns as they were.
 */
package com.gn.android.addressbook.database.edit;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.addressbook.database.entity.data.DataRow;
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

/**
 * Enables the user to create edited TableRows.
 */
public class DataRowEditor extends RowEditor {

	/**
	 * Alters data1 and data3 as strings and data2 as an int. The event, phone, relation, website
	 * and SIP address methods apply the same three edits to their own row types.
	 */
	public EmailDataRow createEditEmailRow(EmailDataRow emailDataRow) {
		// A null argument fails here, before clone is called, with ArgumentNullException rather
		// than a NullPointerException.
		if (emailDataRow == null)
			throw new ArgumentNullException();

		// All edits below go to the clone, so the caller's row is never passed to a setter.
		EmailDataRow editedEmailRow = emailDataRow.clone();
		editedEmailRow.setData1(editString(editedEmailRow.getData1()));
		// editInt returns (i + 1) % Integer.MIN_VALUE; for 2 that is 3 % MIN_VALUE = 3, while
		// Integer.MAX_VALUE overflows to MIN_VALUE and MIN_VALUE % MIN_VALUE gives 0.
		editedEmailRow.setData2(editInt(editedEmailRow.getData2()));
		editedEmailRow.setData3(editString(editedEmailRow.getData3()));

		return editedEmailRow;
	}

	/**
	 * Same edits as the email method (strings in data1 and data3, int in data2), applied to an
	 * event row.
	 */
	public EventDataRow createEditEventRow(EventDataRow eventDataRow) {
		if (eventDataRow == null)
			throw new ArgumentNullException();

		EventDataRow editedEventRow = eventDataRow.clone();
		editedEventRow.setData1(editString(editedEventRow.getData1()));
		editedEventRow.setData2(editInt(editedEventRow.getData2()));
		editedEventRow.setData3(editString(editedEventRow.getData3()));

		return editedEventRow;
	}

	/**
	 * Only data1 is altered for group membership rows.
	 */
	public GroupMembershipDataRow createEditGroupMembershipRow(GroupMembershipDataRow groupMembershipDataRow) {
		if (groupMembershipDataRow == null)
			throw new ArgumentNullException();

		GroupMembershipDataRow editedGroupMembershipRow = groupMembershipDataRow.clone();
		// Adds 1 directly instead of calling editLong, so the remainder step in editLong is not
		// applied to this column.
		editedGroupMembershipRow.setData1(editedGroupMembershipRow.getData1() + 1L);

		return editedGroupMembershipRow;
	}

	/**
	 * Alters five columns: strings in data1, data3, data5 and data6, and an int in data2.
	 */
	public ImDataRow createEditImRow(ImDataRow imDataRow) {
		if (imDataRow == null)
			throw new ArgumentNullException();

		ImDataRow editedImRow = imDataRow.clone();
		editedImRow.setData1(editString(editedImRow.getData1()));
		editedImRow.setData2(editInt(editedImRow.getData2()));
		editedImRow.setData3(editString(editedImRow.getData3()));
		// data4 is left unchanged; the edits jump from data3 to data5.
		editedImRow.setData5(editString(editedImRow.getData5()));
		editedImRow.setData6(editString(editedImRow.getData6()));

		return editedImRow;
	}

	/**
	 * Alters data1 as a string and data2 as an int.
	 */
	public NicknameDataRow createEditNicknameRow(NicknameDataRow nicknameDataRow) {
		if (nicknameDataRow == null)
			throw new ArgumentNullException();

		NicknameDataRow editedNicknameRow = nicknameDataRow.clone();
		editedNicknameRow.setData1(editString(editedNicknameRow.getData1()));
		editedNicknameRow.setData2(editInt(editedNicknameRow.getData2()));

		return editedNicknameRow;
	}

	/**
	 * Only data1 is altered, by appending the editString suffix.
	 */
	public NoteDataRow createEditNoteRow(NoteDataRow noteDataRow) {
		if (noteDataRow == null)
			throw new ArgumentNullException();

		NoteDataRow editedNoteRow = noteDataRow.clone();
		editedNoteRow.setData1(editString(editedNoteRow.getData1()));

		return editedNoteRow;
	}

	/**
	 * Alters data1 through data10; all are strings except data2, which goes through editInt.
	 */
	public OrganizationDataRow createEditOrganizationRow(OrganizationDataRow organizationDataRow) {
		if (organizationDataRow == null)
			throw new ArgumentNullException();

		OrganizationDataRow editedOrganizationRow = organizationDataRow.clone();
		editedOrganizationRow.setData1(editString(editedOrganizationRow.getData1()));
		editedOrganizationRow.setData2(editInt(editedOrganizationRow.getData2()));
		editedOrganizationRow.setData3(editString(editedOrganizationRow.getData3()));
		editedOrganizationRow.setData4(editString(editedOrganizationRow.getData4()));
		editedOrganizationRow.setData5(editString(editedOrganizationRow.getData5()));
		editedOrganizationRow.setData6(editString(editedOrganizationRow.getData6()));
		editedOrganizationRow.setData7(editString(editedOrganizationRow.getData7()));
		editedOrganizationRow.setData8(editString(editedOrganizationRow.getData8()));
		editedOrganizationRow.setData9(editString(editedOrganizationRow.getData9()));
		editedOrganizationRow.setData10(editString(editedOrganizationRow.getData10()));

		return editedOrganizationRow;
	}

	/**
	 * Same three edits as the email method: strings in data1 and data3, an int in data2.
	 */
	public PhoneDataRow createEditPhoneRow(PhoneDataRow phoneDataRow) {
		if (phoneDataRow == null)
			throw new ArgumentNullException();

		PhoneDataRow editedPhoneRow = phoneDataRow.clone();
		editedPhoneRow.setData1(editString(editedPhoneRow.getData1()));
		editedPhoneRow.setData2(editInt(editedPhoneRow.getData2()));
		editedPhoneRow.setData3(editString(editedPhoneRow.getData3()));

		return editedPhoneRow;
	}

	/**
	 * Only one column is altered for photo rows.
	 */
	public PhotoDataRow createEditPhotoRow(PhotoDataRow photoDataRow) {
		if (photoDataRow == null)
			throw new ArgumentNullException();

		PhotoDataRow editedPhotoRow = photoDataRow.clone();
		// data14 goes through editInt, so Integer.MAX_VALUE comes back as 0 and any lower value
		// grows by one.
		editedPhotoRow.setData14(editInt(editedPhotoRow.getData14()));

		return editedPhotoRow;
	}

	/**
	 * Same three edits as the email method: strings in data1 and data3, an int in data2.
	 */
	public RelationDataRow createEditRelationRow(RelationDataRow relationDataRow) {
		if (relationDataRow == null)
			throw new ArgumentNullException();

		RelationDataRow editedRelationRow = relationDataRow.clone();
		editedRelationRow.setData1(editString(editedRelationRow.getData1()));
		editedRelationRow.setData2(editInt(editedRelationRow.getData2()));
		editedRelationRow.setData3(editString(editedRelationRow.getData3()));

		return editedRelationRow;
	}

	/**
	 * Creates an edited DataRow (cloned) of specified dataRow. The returned
	 * dataRow is completely equal to the specified dataRow, but a little
	 * modified.
	 * 
	 * @param dataRow
	 *            the original dataRow
	 * @return the modified clone of the original dataRow
	 */
	@Override
	public DataRow createEditRow(TableRow dataRow) {
		// Checked before the cast and clone so a null row fails with ArgumentNullException.
		if (dataRow == null)
			throw new ArgumentNullException();

		// A TableRow that is not a DataRow fails this cast with ClassCastException, so the type
		// dispatch below never sees it.
		DataRow editedDataRow = (DataRow) dataRow.clone();
		// editLong returns (l + 1) % Long.MIN_VALUE; a value of 0 becomes 1, and Long.MAX_VALUE
		// overflows to MIN_VALUE and becomes 0.
		editedDataRow.setIsReadOnly(editLong(editedDataRow.getIsReadOnly()));
		editedDataRow.setPackageId(editLong(editedDataRow.getPackageId()));
		// An unset (null) sync value becomes "null-edited", as editString does for other columns.
		editedDataRow.setSync1(editString(String.valueOf(editedDataRow.getSync1())));
		// The sync values are passed through String.valueOf before editString, so the string edit
		// works whatever those getters return.
		editedDataRow.setSync2(editString(String.valueOf(editedDataRow.getSync2())));
		editedDataRow.setSync3(editString(String.valueOf(editedDataRow.getSync3())));
		editedDataRow.setSync4(editString(String.valueOf(editedDataRow.getSync4())));

		// The dispatch compares exact classes with equals, so a subclass of any listed row type
		// does not match and reaches the IllegalArgumentException at the end. Each branch passes
		// the already-edited clone, so the shared-column edits above carry into the type-specific
		// result.
		if (editedDataRow.getClass().equals(EmailDataRow.class))
			editedDataRow = createEditEmailRow((EmailDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(EventDataRow.class))
			editedDataRow = createEditEventRow((EventDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(GroupMembershipDataRow.class))
			editedDataRow = createEditGroupMembershipRow((GroupMembershipDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(ImDataRow.class))
			editedDataRow = createEditImRow((ImDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(NicknameDataRow.class))
			editedDataRow = createEditNicknameRow((NicknameDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(NoteDataRow.class))
			editedDataRow = createEditNoteRow((NoteDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(OrganizationDataRow.class))
			editedDataRow = createEditOrganizationRow((OrganizationDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(PhoneDataRow.class))
			editedDataRow = createEditPhoneRow((PhoneDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(PhotoDataRow.class))
			editedDataRow = createEditPhotoRow((PhotoDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(RelationDataRow.class))
			editedDataRow = createEditRelationRow((RelationDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(SipAddressDataRow.class))
			editedDataRow = createEditSipAddressRow((SipAddressDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(StructuredNameDataRow.class))
			editedDataRow = createEditStructuredNameRow((StructuredNameDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(StructuredPostalDataRow.class))
			editedDataRow = createEditStructuredPostalRow((StructuredPostalDataRow) editedDataRow);
		else if (editedDataRow.getClass().equals(WebsiteDataRow.class))
			editedDataRow = createEditWebsiteRow((WebsiteDataRow) editedDataRow);
		else
			throw new IllegalArgumentException("Die Tabellenzeile konnte nicht editiert werden, da die übergebene Zeile von einem ungültigen Typ ist.");

		// The row returned is the one from the type-specific method, which made a second clone,
		// not the first clone made by this method.
		return editedDataRow;
	}

	/**
	 * Alters data1 through data9, each as a string by appending the editString suffix; no column
	 * here goes through editInt.
	 */
	public StructuredNameDataRow createEditStructuredNameRow(StructuredNameDataRow structuredNameDataRow) {
		if (structuredNameDataRow == null)
			throw new ArgumentNullException();

		StructuredNameDataRow editedStructuredNameRow = structuredNameDataRow.clone();
		editedStructuredNameRow.setData1(editString(editedStructuredNameRow.getData1()));
		editedStructuredNameRow.setData2(editString(editedStructuredNameRow.getData2()));
		editedStructuredNameRow.setData3(editString(editedStructuredNameRow.getData3()));
		editedStructuredNameRow.setData4(editString(editedStructuredNameRow.getData4()));
		editedStructuredNameRow.setData5(editString(editedStructuredNameRow.getData5()));
		editedStructuredNameRow.setData6(editString(editedStructuredNameRow.getData6()));
		editedStructuredNameRow.setData7(editString(editedStructuredNameRow.getData7()));
		editedStructuredNameRow.setData8(editString(editedStructuredNameRow.getData8()));
		editedStructuredNameRow.setData9(editString(editedStructuredNameRow.getData9()));

		return editedStructuredNameRow;
	}

	/**
	 * Alters data1 through data10; all are strings except data2, which goes through editInt.
	 */
	public StructuredPostalDataRow createEditStructuredPostalRow(StructuredPostalDataRow structuredPostalDataRow) {
		if (structuredPostalDataRow == null)
			throw new ArgumentNullException();

		StructuredPostalDataRow editedStructuredPostalRow = structuredPostalDataRow.clone();
		editedStructuredPostalRow.setData1(editString(editedStructuredPostalRow.getData1()));
		editedStructuredPostalRow.setData2(editInt(editedStructuredPostalRow.getData2()));
		editedStructuredPostalRow.setData3(editString(editedStructuredPostalRow.getData3()));
		editedStructuredPostalRow.setData4(editString(editedStructuredPostalRow.getData4()));
		editedStructuredPostalRow.setData5(editString(editedStructuredPostalRow.getData5()));
		editedStructuredPostalRow.setData6(editString(editedStructuredPostalRow.getData6()));
		editedStructuredPostalRow.setData7(editString(editedStructuredPostalRow.getData7()));
		editedStructuredPostalRow.setData8(editString(editedStructuredPostalRow.getData8()));
		editedStructuredPostalRow.setData9(editString(editedStructuredPostalRow.getData9()));
		editedStructuredPostalRow.setData10(editString(editedStructuredPostalRow.getData10()));

		return editedStructuredPostalRow;
	}

	/**
	 * Same three edits as the email method: strings in data1 and data3, an int in data2.
	 */
	public WebsiteDataRow createEditWebsiteRow(WebsiteDataRow websiteDataRow) {
		if (websiteDataRow == null)
			throw new ArgumentNullException();

		WebsiteDataRow editedWebsiteRow = websiteDataRow.clone();
		editedWebsiteRow.setData1(editString(editedWebsiteRow.getData1()));
		editedWebsiteRow.setData2(editInt(editedWebsiteRow.getData2()));
		editedWebsiteRow.setData3(editString(editedWebsiteRow.getData3()));

		return editedWebsiteRow;

	}

	/**
	 * Same three edits as the email method: strings in data1 and data3, an int in data2.
	 */
	public SipAddressDataRow createEditSipAddressRow(SipAddressDataRow sipAddressDataRow) {
		if (sipAddressDataRow == null)
			throw new ArgumentNullException();

		SipAddressDataRow editedSipAddressRow = sipAddressDataRow.clone();
		editedSipAddressRow.setData1(editString(editedSipAddressRow.getData1()));
		editedSipAddressRow.setData2(editInt(editedSipAddressRow.getData2()));
		editedSipAddressRow.setData3(editString(editedSipAddressRow.getData3()));

		return editedSipAddressRow;

	}

}
