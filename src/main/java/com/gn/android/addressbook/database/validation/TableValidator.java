/*
 * Checks a table before TableWriter.write turns it into operations; the base check rejects a table
 * holding the same rowId twice, and DataTableValidator runs it first, then its own checks.
 */
package com.gn.android.addressbook.database.validation;

import android.content.ContentResolver;
import android.util.Log;

import com.gn.android.addressbook.database.RowIdUtilities;
import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.database.TableEnum;
import com.gn.common.exception.ArgumentNullException;

import java.util.Collections;
import java.util.List;

public class TableValidator {
	private final ContentResolver contentResolver;
	
	public TableValidator(final ContentResolver contentResolver) {
		if(contentResolver == null) throw new ArgumentNullException();
		
		this.contentResolver = contentResolver;
	}

	public ContentResolver getContentResolver() {
		return this.contentResolver;
	}
	
	/**
	 * DataTableValidator calls super.validate before its own checks, so duplicates are caught
	 * first.
	 */
	public void validate(final Table<?> table) {
		this.validateDoubleRowIdsInTransaction(table);
	}
	
	private void validateDoubleRowIdsInTransaction(final Table<?> table) {
		if(table == null) throw new ArgumentNullException();
		
		Log.d(this.getClass().getName(), "Validating {} table. Searching for multiple rows with same rowId. " + TableEnum.findName(table.getTableUri()).getTableName());
		List<Long> rowIds = RowIdUtilities.extractRowIdList(table);
		
		// Sorting puts equal rowIds side by side, so comparing each with the previous finds
		// duplicates in one pass, e.g. 3,7,3 becomes 3,3,7.
		Collections.sort(rowIds);
		
		Long lastRowId = null;
		for(long rowId : rowIds) {
			// -1 marks a row with no rowId yet; many may exist, since TableWriter assigns each a
			// free id later.
			if(rowId == -1) continue;
			
			if(lastRowId != null && lastRowId == rowId)
				throw new TableValidationException("Die Tabelle konnte nicht geschrieben werden, da sie mehrere Tabellenzeilen mit der selben rowId enthält. In einer Transaktion darf es jeweils nur Tabellenzeile mit einer bestimmten rowId geben. Diese Transaktion muss also in zwei Transaktionen geteilt werden.");
			
			lastRowId = rowId;
		}
	}
	
	String getTableName(final Table<?> table) {
		return TableEnum.findName(table.getTableUri()).getTableName();
	}
}
