/*
 * Builds a raw contacts table of deterministic rows whose ids run from 0 upward.
 */
package com.gn.android.addressbook.database.generation.statics;

import com.gn.android.addressbook.database.entity.contact.RawContactsRow;
import com.gn.android.addressbook.database.entity.contact.RawContactsTable;

public class RawContactsStaticTableGenerator extends StaticTableGenerator {

	@Override
	public RawContactsTable generate() {
		// The default table holds 10 rows, ids 0..9.
		return this.generate(10);
	}
	

	@Override
	public RawContactsTable generate(int quantity) {
		// Quantities below 1 throw before any row is built.
		if(quantity < 1) {
			throw new IllegalArgumentException("Die RawContactsTable-Instanz konnte nicht generiert werden, da die übergebene Anzahl der zu generierenden Tabellenzeilen ungültig ist.");
		}
		
		RawContactsStaticRowGenerator rawContactsStaticRowGenerator = new RawContactsStaticRowGenerator();
		
		RawContactsTable rawContactsTable = new RawContactsTable();
		
		for(int i = 0; i < quantity; i++) {
			// Row i gets id i. Its contact id is also i, and so are its int fields, for example
			// deleted and starred are 0 in the first row.
			RawContactsRow rawContactsRow = rawContactsStaticRowGenerator.generate(i);
			rawContactsTable.getRows().add(rawContactsRow);
		}
		
		return rawContactsTable;
	}

}
