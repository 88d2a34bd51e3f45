package com.gn.android.addressbook.database.io.database.prepare;

import android.content.ContentResolver;

import com.gn.android.addressbook.database.entity.contact.RawContactsRow;
import com.gn.android.addressbook.database.entity.contact.RawContactsTable;
import com.gn.android.addressbook.database.generation.statics.RawContactsStaticRowGenerator;
import com.gn.android.addressbook.database.io.database.write.RawContactsTableWriter;
import com.gn.android.addressbook.database.io.delete.TableDeleter;
import com.gn.android.database.io.SampleTablePreparer;

/**  
 * A RawContactsSampleTablePreparer can prepare the sample RawContacts data that is specified in the RawContactsStaticRowGenerator class.
 * It's also able to delete all existing Rows in the RawContacts Table beforehand. (Insert the Sample Row with the Id 0) */
public class RawContactsSampleTablePreparer extends SampleTablePreparer {

	
	/**
	 * Constructs a new RawContactsSampleTablePreparer with the specified ContentResolver.
	 * @param contentResolver The ContentResolver to use.
	 */
	public RawContactsSampleTablePreparer(ContentResolver contentResolver) {
		super(contentResolver, RawContactsTable.URI);
	}
	

	/** Prepares the RawContacts Table and inserts the sample RawContacts Rows. (Insert the Sample Row with the Id 0) */
	@Override
	public long prepareTable() {
		final TableDeleter tableDeleter = new TableDeleter(getContentResolver(), RawContactsTable.URI);
		// Every RawContacts row is removed first. Because DataSampleTablePreparer calls this
		// method, preparing Data also clears this table.
		tableDeleter.deleteRows();
		
		
		final RawContactsStaticRowGenerator rawContactRowGenerator = new RawContactsStaticRowGenerator();
		final long rawContactRowID = 0;
		final RawContactsRow rawContactsRow = rawContactRowGenerator.generate(rawContactRowID);
		// The id is set again after generation, so the written row always carries 0.
		rawContactsRow.setRowId(rawContactRowID);
		
		
		final RawContactsTableWriter rawContactsTableWriter = new RawContactsTableWriter(getContentResolver());
		rawContactsTableWriter.write(rawContactsRow);
		
		
		// The caller uses this fixed id 0 as the raw contact reference for dependent rows.
		return rawContactRowID;
	}
}
