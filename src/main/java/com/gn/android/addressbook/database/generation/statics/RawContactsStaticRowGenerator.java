/*
 * Builds raw contacts rows whose fields all derive from the row id. The text fields and long
 * fields carry the full id, and the int fields carry it capped at Integer.MAX_VALUE.
 */
package com.gn.android.addressbook.database.generation.statics;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.addressbook.database.entity.contact.AggregationMode;
import com.gn.android.addressbook.database.entity.contact.RawContactsRow;

public class RawContactsStaticRowGenerator extends StaticRowGenerator {
	
	public RawContactsStaticRowGenerator() {
	}

	/**
	 * Uses the fixed id 1, which is also what the no-argument generate() returns.
	 */
	public RawContactsRow generateRawContactsRow() {
		long rowId = 1;
		
		RawContactsRow row = this.generate(rowId);
		
		return row;
	}
	
	public RawContactsRow generate(long rowId) {
		// The long id is kept for the strings, the contact id and the last-contact time. Only the
		// int setters receive the capped x. With rowId 3000000000, the account name ends in
		// 3000000000 while the deleted field is 2147483647.
		int x = (int) Math.min(Integer.MAX_VALUE, rowId);
		
		RawContactsRow row = new RawContactsRow();
		row.setRowId(rowId);
		
		row.setAccountName("accountName" + rowId);
		row.setAccountType("accountType" + rowId);
		// The mode is fixed at the default, unlike the random generator, which cycles through the
		// modes.
		row.setAggregationMode(AggregationMode.AGGREGATION_MODE_DEFAULT.getMode());
		row.setContactID(rowId);
		row.setCustomRingtone("customRingtone" + rowId);
		row.setDeleted(x); 
		row.setDirty(x); 
		row.setLastTimeContacted(rowId); 
		row.setSendToVoicemail(x); 
		row.setSourceID("sourceID" + rowId);
		row.setStarred(x); 
		row.setSync1("sync1" + rowId); 
		row.setSync2("sync2" + rowId); 
		row.setSync3("sync3" + rowId); 
		row.setSync4("sync4" + rowId); 
		row.setTimesContacted(x);
		row.setVersion(x);


		return row;
	}



	@Override
	public TableRow generate() {
		RawContactsRow row = this.generateRawContactsRow();
		return row;
	}
}
