package com.gn.android.addressbook.database.io.database.prepare;

import android.content.ContentResolver;

import com.gn.android.addressbook.database.entity.data.DataRow;
import com.gn.android.addressbook.database.entity.data.DataTable;
import com.gn.android.addressbook.database.generation.statics.DataStaticRowGenerator;
import com.gn.android.addressbook.database.io.database.write.DataTableWriter;
import com.gn.android.addressbook.database.io.delete.TableDeleter;
import com.gn.android.database.io.SampleTablePreparer;

/** 
 * A DataSampleTablePreparer can prepare the sample Data data that is specified in the DataStaticRowGenerator and RawContactsStaticRowGenerator classes. 
 * It's also able to delete all existing Rows in the Data Table beforehand. (Insert the Sample Row with the Id 0) */
public class DataSampleTablePreparer extends SampleTablePreparer {
	
	
	/**
	 * Constructs a new DataSampleTablePreparer with the specified ContentResolver.
	 * @param contentResolver The ContentResolver to use.
	 */
	public DataSampleTablePreparer(ContentResolver contentResolver) {
		super(contentResolver, DataTable.URI);
	}


	/** Prepares the Data Table and inserts the sample Data Rows. (Insert the Sample Row with the Id 0) */
	@Override
	public long prepareTable() {
		final TableDeleter tableDeleter = new TableDeleter(getContentResolver(), DataTable.URI);
		// Wipes every existing Data row before the sample is written.
		tableDeleter.deleteRows();
		
		
		final DataStaticRowGenerator dataRowGenerator = new DataStaticRowGenerator();
		final RawContactsSampleTablePreparer contactPreparer = new RawContactsSampleTablePreparer(getContentResolver());
		final long rowID = 0;
		// This also clears the RawContacts table and inserts its own sample row. Its returned id
		// links the Data row to that raw contact, so the raw contact must exist before the Data
		// row is written.
		final long contactID = contactPreparer.prepareTable();
		
		
		final DataRow dataRow = dataRowGenerator.generate();
		// Overrides whatever id the generator set.
		dataRow.setRowId(rowID);
		dataRow.setRawContactID(contactID);
		
		
		final DataTableWriter tableWriter = new DataTableWriter(getContentResolver());
		tableWriter.write(dataRow);
		
		
		// Returns the fixed id 0, not an id read back from the provider.
		return rowID;
	}
}
