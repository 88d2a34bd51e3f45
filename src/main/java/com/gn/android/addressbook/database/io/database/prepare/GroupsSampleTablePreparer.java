package com.gn.android.addressbook.database.io.database.prepare;

import android.content.ContentResolver;

import com.gn.android.addressbook.database.entity.group.GroupsRow;
import com.gn.android.addressbook.database.entity.group.GroupsTable;
import com.gn.android.addressbook.database.generation.statics.GroupsStaticRowGenerator;
import com.gn.android.addressbook.database.io.database.write.GroupsTableWriter;
import com.gn.android.addressbook.database.io.delete.TableDeleter;
import com.gn.android.database.io.SampleTablePreparer;

/**  
 * A GroupsSampleTablePreparer can prepare the sample Groups data that is specified in the GroupsStaticRowGenerator class.
 * It's also able to delete all existing Rows in the Groups Table beforehand. (Insert the Sample Row with the Id 0) */
public class GroupsSampleTablePreparer extends SampleTablePreparer {

	
	/**
	 * Constructs a new GroupsSampleTablePreparer with the specified ContentResolver.
	 * @param contentResolver The ContentResolver to use.
	 */
	public GroupsSampleTablePreparer(ContentResolver contentResolver) {
		super(contentResolver, GroupsTable.URI);
	}


	/** Prepares the Groups Table and inserts the sample Groups Rows. (Insert the Sample Row with the Id 0) */
	@Override
	public long prepareTable() {
		final TableDeleter tableDeleter = new TableDeleter(getContentResolver(), GroupsTable.URI);
		// Every existing Groups row is removed first, so only the sample row remains.
		tableDeleter.deleteRows();
		
		
		final GroupsStaticRowGenerator rowGenerator = new GroupsStaticRowGenerator();
		final long rowID = 0;
		// The id is passed to the generator and then set again, so the written row always carries
		// 0.
		final GroupsRow groupsRow = rowGenerator.generate(rowID);
		groupsRow.setRowId(rowID);
		
		
		final GroupsTableWriter tableWriter = new GroupsTableWriter(getContentResolver());
		tableWriter.write(groupsRow);
		
		
		// Returns the fixed id 0, not an id read back from the provider.
		return rowID;
	}
}
