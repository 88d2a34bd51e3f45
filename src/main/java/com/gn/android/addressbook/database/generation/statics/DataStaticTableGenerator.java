/*
 * Builds fixed, repeatable data tables for tests. It can make a table of structured-name rows, a
 * table with one row per mimetype, or that table followed by non-primary copies of its rows. Ids
 * count up from 0 with no gaps, so the result depends only on the arguments and the SDK level. Row
 * content comes from DataStaticRowGenerator.
 */
package com.gn.android.addressbook.database.generation.statics;

import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.addressbook.database.entity.data.DataRow;
import com.gn.android.addressbook.database.entity.data.DataTable;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

public class DataStaticTableGenerator extends StaticTableGenerator {

	/**
	 * Copies a row under a new id and clears both primary flags, so the copy can sit beside its
	 * source without competing for primary status. A null source throws ArgumentNullException.
	 */
	private DataRow createNonPrimaryRow(DataRow primaryRow, long newRowId) {
		if (primaryRow == null) {
			throw new ArgumentNullException();
		}

		DataRow nonPrimaryRow = primaryRow.clone();
		nonPrimaryRow.setRowId(newRowId);
		nonPrimaryRow.setIsPrimary(0);
		nonPrimaryRow.setIsSuperPrimary(0);

		return nonPrimaryRow;
	}

	@Override
	public Table<?> generate() {
		return this.generateAllMimetypRowsTable();
	}
	

	/**
	 * Rejects quantities below 1. Rows get ids 0 to quantity - 1, and only the first row is marked
	 * primary and super-primary. A quantity of 3 gives ids 0, 1 and 2, with row 0 as the primary.
	 */
	@Override
	public DataTable generate(int quantity) {
		if(quantity < 1) {
			throw new IllegalArgumentException("Die DataTable-Instanz konnte nicht generiert werden, da die übergebene Anzahl der zu generierenden Tabellenzeilen ungültig ist.");
		}
		
		DataStaticRowGenerator dataStaticRowGenerator = new DataStaticRowGenerator();
		
		DataTable dataTable = new DataTable();
		
		for(int i = 0; i < quantity; i++) {
			DataRow dataRow = dataStaticRowGenerator.generateStructuredNameRow(i);
			
			if(i == 0) {
				dataRow.setIsPrimary(1);
				dataRow.setIsSuperPrimary(1);
			}
			
			dataTable.getRows().add(dataRow);
		}
		
		return dataTable; 
	}


	/**
	 * Adds one row per mimetype in a fixed order, each with the next id. The result is 13 rows
	 * with ids 0..12 below SDK 9, and 14 rows with ids 0..13 from SDK 9 on.
	 */
	public DataTable generateAllMimetypRowsTable() {
		long rowId = 0;
		DataTable table = new DataTable();
		
		DataStaticRowGenerator generator = new DataStaticRowGenerator();
		
		DataRow row = null;
		
		
		row = generator.generateEmailRow(rowId);
		table.getRows().add(row);
		rowId++;
		
		
		row = generator.generateEventRow(rowId);
		table.getRows().add(row);
		rowId++;
		
		
		row = generator.generateGroupMembershipRow(rowId);
		table.getRows().add(row);
		rowId++;
		
		row = generator.generateImRow(rowId);
		table.getRows().add(row);
		rowId++;
		
		row = generator.generateNicknameRow(rowId);
		table.getRows().add(row);
		rowId++;
		
		row = generator.generateNoteRow(rowId);
		table.getRows().add(row);
		rowId++;
		
		row = generator.generateOrganizationRow(rowId);
		table.getRows().add(row);
		rowId++;
		
		row = generator.generatePhoneRow(rowId);
		table.getRows().add(row);
		rowId++;
		
		row = generator.generatePhotoRow(rowId);
		table.getRows().add(row);
		rowId++;
		
		row = generator.generateRelationRow(rowId);
		table.getRows().add(row);
		
		
		// The increment sits inside the check, so skipping the SIP row leaves no gap in the ids.
		if(AndroidVersionManager.getCurrentSdkVersion() >= 9) {
			rowId++;
			row = generator.generateSipAddressRow(rowId);
			table.getRows().add(row);
		}
		
		
		rowId++;
		row = generator.generateStructuredNameRow(rowId);
		table.getRows().add(row);
		
		rowId++;
		row = generator.generateStructuredPostalRow(rowId);
		table.getRows().add(row);
		
		rowId++;
		row = generator.generateWebsiteRow(rowId);
		table.getRows().add(row);


		return table;
	}


	/**
	 * Doubles the per-mimetype table. Each original keeps its primary flags, and its clone follows
	 * as a non-primary row.
	 */
	public DataTable generateMimetypeRowPairsTable() {
		DataTable allMimetypRowsTable = this.generateAllMimetypRowsTable();

		DataTable nonPrimaryMimetypeRowsTable = new DataTable();
		
		long newRowId = allMimetypRowsTable.getRows().size() - 1; // Die RowIds der Ausgangstabelle starten bei 0; da in jeder Iteration zuerst um 1 erhöht wird, startet man bei der letzten vergebenen RowId

		// With 14 source rows (ids 0..13), the copies get ids 14..27 in the same mimetype order.
		for (DataRow primaryRow : allMimetypRowsTable.getRows()) {
			newRowId++;
			DataRow nonPrimaryRow = this.createNonPrimaryRow(primaryRow, newRowId);

			nonPrimaryMimetypeRowsTable.getRows().add(nonPrimaryRow);
		}
		
		// The copies are gathered in a separate table and appended only after the loop, so the
		// list being iterated is not changed during iteration.
		allMimetypRowsTable.getRows().addAll(nonPrimaryMimetypeRowsTable.getRows());

		return allMimetypRowsTable;
	}
}
