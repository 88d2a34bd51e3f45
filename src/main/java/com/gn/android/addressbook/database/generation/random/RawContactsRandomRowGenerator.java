/*
 * Builds a raw contacts row in which one random int x supplies the row id, the contact id, every
 * numeric field and every text suffix.
 */
package com.gn.android.addressbook.database.generation.random;

import com.gn.android.addressbook.database.entity.contact.AggregationMode;
import com.gn.android.addressbook.database.entity.contact.RawContactsRow;

public class RawContactsRandomRowGenerator extends RandomRowGenerator {
	
	public RawContactsRandomRowGenerator() {
	}

	public RawContactsRow generateRawContactsRow() {
		int x = this.generateRowIdInteger();
		
		RawContactsRow row = new RawContactsRow();
		// The row id and contact id both equal x, so this row's id and contact id always match.
		row.setRowId(x);
		
		row.setAccountName("accountName" + x);
		row.setAccountType("accountType" + x);
		// The aggregation mode cycles through the enum by remainder. With four modes, x = 10
		// selects index 2. Adding modes changes which mode a given x maps to.
		row.setAggregationMode(AggregationMode.values()[x % AggregationMode.values().length].getMode());
		row.setContactID(x);
		row.setCustomRingtone("customRingtone" + x);
		row.setDeleted(x); 
		row.setDirty(x); 
		row.setLastTimeContacted(x); 
		row.setSendToVoicemail(x); 
		row.setSourceID("sourceID" + x);
		row.setStarred(x); 
		row.setSync1("sync1" + x); 
		row.setSync2("sync2" + x); 
		row.setSync3("sync3" + x); 
		row.setSync4("sync4" + x); 
		row.setTimesContacted(x);
		row.setVersion(x);
		
		return row;
	}

	@Override
	public RawContactsRow generate() {
		return this.generateRawContactsRow();
	}
}
