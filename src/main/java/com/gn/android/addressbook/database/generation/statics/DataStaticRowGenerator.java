/*
 * Builds address-book data rows filled with predictable placeholder values, all derived from one
 * row id. Each generate*Row method creates a row of one kind and has fillGenericFields set the
 * columns shared by every kind. It then sets that kind's own data columns. String columns become a
 * prefix plus the id, and int columns get the id clamped to int range.
 */
package com.gn.android.addressbook.database.generation.statics;

import com.gn.android.addressbook.database.entity.data.DataRow;
import com.gn.android.addressbook.database.entity.data.EmailDataRow;
import com.gn.android.addressbook.database.entity.data.EventDataRow;
import com.gn.android.addressbook.database.entity.data.GroupMembershipDataRow;
import com.gn.android.addressbook.database.entity.data.ImDataRow;
import com.gn.android.addressbook.database.entity.data.NicknameDataRow;
import com.gn.android.addressbook.database.entity.data.NoteDataRow;
import com.gn.android.addressbook.database.entity.data.OrganizationDataRow;
import com.gn.android.addressbook.database.entity.data.PhoneDataRow;
import com.gn.common.exception.ArgumentNullException;

public class DataStaticRowGenerator extends StaticRowGenerator
{
	/**
	 * Large ids are capped rather than wrapped, so 3000000000 gives 2147483647. Ids within int
	 * range come back unchanged.
	 */
	int convertRowId(long rowId)
	{
		return (int)Math.min(rowId, Integer.MAX_VALUE);
	}
	
	/**
	 * Sets the columns common to every data row and throws ArgumentNullException on a null row.
	 * The primary and super-primary flags are always 1. The long columns take rowId as is, while
	 * the data version gets the clamped int.
	 */
	void fillGenericFields(DataRow row, long rowId)
	{
		if(row == null)
		{
			throw new ArgumentNullException();
		}
		
		int rowIdInteger = convertRowId(rowId);
		
		row.setRowId(rowId);
		row.setDataVersion(rowIdInteger);
		row.setIsPrimary(1);
		row.setIsReadOnly(rowId);
		row.setIsSuperPrimary(1);
		row.setPackageId(rowId);
		row.setRawContactID(rowId);
		// Each sync column gets its own prefix, so rowId 7 yields "sync1-7" through "sync4-7".
		row.setSync1("sync1-" + rowId);
		row.setSync2("sync2-" + rowId);
		row.setSync3("sync3-" + rowId);
		row.setSync4("sync4-" + rowId);
	}

	@Override
	public DataRow generate()
	{
		// The parameterless form always produces a structured postal row with id 1.
		return generateStructuredPostalRow(1);
	}
	
	public EmailDataRow generateEmailRow(long rowId)
	{
		// Computed once because data2 takes an int here, while the string columns use the full
		// long id.
		int rowIdInteger = convertRowId(rowId);
		EmailDataRow row = new EmailDataRow();
		fillGenericFields(row, rowId);
		
		row.setData1("data1-" + rowId);
		row.setData2(rowIdInteger);
		row.setData3("data3-" + rowId);
		
		return row;
	}
	
	public EventDataRow generateEventRow(long rowId)
	{
		int rowIdInteger = convertRowId(rowId);
		EventDataRow row = new EventDataRow();
		fillGenericFields(row, rowId);
		
		row.setData1("data1-" + rowId);
		row.setData2(rowIdInteger);
		row.setData3("data3-" + rowId);
		
		return row;
	}
	
	public GroupMembershipDataRow generateGroupMembershipRow(long rowId)
	{
		GroupMembershipDataRow row = new GroupMembershipDataRow();
		fillGenericFields(row, rowId);
		
		// Unlike the other kinds, data1 here holds the raw long id rather than a prefixed string.
		row.setData1(rowId);
		
		return row;
	}
	
	public ImDataRow generateImRow(long rowId)
	{
		int rowIdInteger = convertRowId(rowId);
		ImDataRow row = new ImDataRow();
		fillGenericFields(row, rowId);
		
		row.setData1("data1-" + rowId);
		row.setData2(rowIdInteger);
		row.setData3("data3-" + rowId);
		// Data4 is left unset for this kind; only data1–3, data5 and data6 are filled.
		row.setData5("data5-" + rowId);
		row.setData6("data6-" + rowId);
		
		return row;
	}
	
	public NicknameDataRow generateNicknameRow(long rowId)
	{
		int rowIdInteger = convertRowId(rowId);
		NicknameDataRow row = new NicknameDataRow();
		fillGenericFields(row, rowId);
		
		row.setData1("data1-" + rowId);
		row.setData2(rowIdInteger);
		row.setData3("data3-" + rowId);
		
		return row;
	}
	
	public NoteDataRow generateNoteRow(long rowId)
	{
		NoteDataRow row = new NoteDataRow();
		fillGenericFields(row, rowId);
		
		row.setData1("data1-" + rowId);
		
		return row;
	}
	
	public OrganizationDataRow generateOrganizationRow(long rowId)
	{
		int rowIdInteger = convertRowId(rowId);
		OrganizationDataRow row = new OrganizationDataRow();
		fillGenericFields(row, rowId);

		// Every column from data1 to data10 is filled. Only data2 is the clamped int, so rowId 5
		// gives "data1-5", 5, "data3-5" and so on.
		row.setData1("data1-" + rowId);
		row.setData2(rowIdInteger);
		row.setData3("data3-" + rowId);
		row.setData4("data4-" + rowId);
		row.setData5("data5-" + rowId);
		row.setData6("data6-" + rowId);
		row.setData7("data7-" + rowId);
		row.setData8("data8-" + rowId);
		row.setData9("data9-" + rowId);
		row.setData10("data10-" + rowId);
		
		return row;
	}
	
	public PhoneDataRow generatePhoneRow(long rowId)
	{
		int rowIdInteger = convertRowId(rowId);
		PhoneDataRow row = new PhoneDataRow();
		fillGenericFields(row, rowId);
		
		row.setData1("data1-" + rowId);
		row.setData2(rowIdInteger);
		row.setData3("data3-" + rowId);
		
		return row;
	}

}
