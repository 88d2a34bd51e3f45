/*
 * Writes rows to the groups table through the inherited TableWriter, checked by a plain
 * TableValidator built on the same ContentResolver.
 */
package com.gn.android.addressbook.database.io.database.write;

import android.content.ContentResolver;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.addressbook.database.entity.group.GroupsRow;
import com.gn.android.addressbook.database.entity.group.GroupsTable;
import com.gn.android.addressbook.database.io.write.TableWriter;
import com.gn.android.addressbook.database.io.write.TableWriterException;
import com.gn.android.addressbook.database.validation.TableValidator;
import com.gn.common.exception.ArgumentNullException;

/**
 * Schreibt Daten in die Tabelle GroupsTable
 */
public class GroupsTableWriter extends TableWriter {

	public GroupsTableWriter(final ContentResolver contentResolver) {
		super(GroupsTable.URI, contentResolver, new TableValidator(contentResolver));
	}

	/**
	 * Puts the single row into a new one-row GroupsTable and hands it to write(Table), so single
	 * rows and whole tables share one path. A row that is not a GroupsRow fails the cast with
	 * ClassCastException.
	 */
	@Override
	public void write(final TableRow newValue) throws TableWriterException {
		if (newValue == null) {
			throw new ArgumentNullException();
		}

		final GroupsTable table = new GroupsTable();
		table.getRows().add((GroupsRow) newValue);
		write(table);
	}
}
