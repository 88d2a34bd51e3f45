package com.gn.android.addressbook.database.validation;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gn.android.addressbook.database.QueryExecutor;
import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.addressbook.database.entity.contact.RawContactsTable;
import com.gn.android.addressbook.database.entity.data.DataRow;
import com.gn.android.addressbook.database.entity.data.DataTable;
import com.gn.android.addressbook.database.entity.data.PhotoDataRow;
import com.gn.android.addressbook.database.entity.data.SipAddressDataRow;
import com.gn.android.addressbook.database.io.database.read.DataTableReader;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.HashMap;

/**
 * Adds data-table checks after the base duplicate-id check. The table must be a DataTable, or the
 * cast fails.
 */
public class DataTableValidator extends TableValidator {
	public DataTableValidator(final ContentResolver contentResolver) {
		super(contentResolver);
	}

	@Override
	public void validate(final Table<?> table) {
		super.validate(table);
		
		if(table == null) throw new ArgumentNullException();
		
		DataTable dataTable = (DataTable) table;
		
		// The checks run in this order and stop at the first failure. The primary check runs on
		// the table merged with the database contents.
		this.validateIfSipAddressesSupported(dataTable);
		this.validateIfRawContactAreMissing(dataTable);
		this.validatePhotoRows(dataTable);
		
		DataTable anticipatedDataTable = this.createAnticipatedTable(dataTable);
		this.validatePrimaryColumns(anticipatedDataTable);
	}

	private void validatePhotoRows(final DataTable table) {
		if(table == null) throw new ArgumentNullException();
		
		// Jede Photo-Tabellenzeile muss ein dekodierbares Bild enthalten.
		
		for(DataRow dataRow : table.getRows()) {
			// Exact class comparison, so subclasses of PhotoDataRow are not checked.
			boolean isPhotoDataRow = dataRow.getClass().equals(PhotoDataRow.class);
			if(isPhotoDataRow) {
				PhotoDataRow photoDataRow = (PhotoDataRow) dataRow;
				
				byte[] data = photoDataRow.getData15();
				// decodeByteArray returns null for bytes it cannot decode, which rejects the
				// table.
				Bitmap result = BitmapFactory.decodeByteArray(data, 0, data.length);
				
				if(result == null) {
					StringBuilder b = new StringBuilder();
					b.append("Die Validation der ");
					b.append(this.getTableName(table));
					b.append(" Tabelle ist fehlgeschlagen, da die übergebene Tabelle min. eine Photo-Tabellenzeile mit einem Bild enthält, das nicht dekodiert werden kann.");
					
					throw new TableValidationException(b.toString());
				}
			}
		}
	}

	private void validateIfSipAddressesSupported(final DataTable table) {
		if(table == null) throw new ArgumentNullException();
		
		int currentSdkVersion = AndroidVersionManager.getCurrentSdkVersion();
		// SDK 9 and above accept SIP rows. Below that, any SipAddressDataRow rejects the whole
		// table.
		if(currentSdkVersion >= 9) return;
		
		for(DataRow dataRow : table.getRows()) {
			if(dataRow.getClass().equals(SipAddressDataRow.class)) {
				StringBuilder b = new StringBuilder();
				b.append("Die Validation der ");
				b.append(this.getTableName(table));
				b.append(" Tabelle ist fehlgeschlagen, da die Android-SDK-Version ");
				b.append(currentSdkVersion);
				b.append(" keine Sip-Adressen unterstützt.");
				
				throw new TableValidationException(b.toString());
			}
		}
	}

	private DataTable createAnticipatedTable(final DataTable table) {
		if(table == null) throw new ArgumentNullException();
		
		// Als erstes lesen wir die komplette Datenbank.
		DataTableReader dataTableLoader = new DataTableReader(this.getContentResolver());
		// Reads the whole data table of the database on every validation.
		DataTable databaseDataTable = dataTableLoader.read();
		
		// Als zweites kloen wir eine Tabelle anhand der übergebenen Tabelle, die eingefügt werden sollte.
		DataTable anticipatedDataTable = new DataTable();
		anticipatedDataTable.getRows().addAll(table.clone().getRows());
		
		// Als drittes fügen wir der gekloneten Tabelle alle Tabellenzeilen hinzu, die aus der Datenbank gelesen worden sind.
		for(DataRow databaseDataRow : databaseDataTable.getRows()) {
			// An incoming row replaces the database row with the same id, and database rows with
			// other ids are kept, so the check sees the state after writing.
			DataRow foundEqualRow = anticipatedDataTable.find(databaseDataRow.getRowId());
			
			if(foundEqualRow == null) anticipatedDataTable.getRows().add(databaseDataRow);
		}
		
		return anticipatedDataTable;
	}

	/**
	 * Check if the raw_contact_id exists.
	 * This check needs to be done to check if any new DataTable references to not existing raw contacts.
	 * If the raw_contact_id does not exist in database, this table can not be saved.
	 * Saving it will cause in an error situation.
	 * 
	 * @param table the table containing the rows that should be written in the database.
	 * 
	 * @throws TableValidationException wenn eine {@link DataRow} darauf verweist, dessen RawContact nicht in der Datenbank existiert.
	 */
	private void validateIfRawContactAreMissing(final DataTable table) {
		if(table == null) throw new ArgumentNullException();
		
        QueryExecutor rawContactQueryExecutor = new QueryExecutor(this.getContentResolver(), RawContactsTable.URI);
        // Only raw contacts already in the database count; one written in the same pass does not.
        long[] rawContactIds = rawContactQueryExecutor.queryRowIds();
		
		for(DataRow dataTableRow : table.getRows()) {
			boolean found = false;
			
			// Scans all raw contact ids for each row, so the cost is rows times raw contacts.
			for(int i = 0; i != rawContactIds.length; i++) {
				if(rawContactIds[i] == dataTableRow.getRawContactID()) found = true;
			}
			
			if(!found) {
				StringBuilder message = new StringBuilder();
				message.append("Die Validation der DataTable-Tabellenzeilen ist fehlgeschlagen, da die DataTable-Tabellenzeile mit der rowId=");
				message.append(dataTableRow.getRowId());
				message.append(" auf einen nicht existierenden RawContact mit der rawContactId=");
				message.append(dataTableRow.getRawContactID());
				message.append(" verweist. Eine DataTable-Tabellenzeile kann nur gespeichert werden, wenn der RawContact auf dem sie verweisen bereits existiert.");
				throw new TableValidationException(message.toString());
			}
		}
	}

	/*
	 * Validates the is_primary and is_super_primary columns of the rows,
	 * grouped by raw_contact_id and mimetype.
	 */
	private void validatePrimaryColumns(final DataTable table) {
		if(table == null) throw new ArgumentNullException();
		
		// 1. Wir gruppieren alle Tabellenzeilen nach der RawContactID und dem Mimetype.
		// 2. Wenn in einer Gruppe mehr als eine Tabellenzeile mit is_primary=1 ist oder eine Tabellenzeile
		//    is_super_primary=1 aber is_primary=0 hat, dann wirft der Validator eine Exception.
		
		HashMap<String, DataTable> subDataTables = new HashMap<String, DataTable>();
		
		// 1.
		for(DataRow datarow : table.getRows()) {
			String rawContactID = String.valueOf(datarow.getRawContactID());
			String mimetype = datarow.getMimetype();
			
			// Group key is the raw contact id followed by the mimetype.
			String key = rawContactID + mimetype;
			
			DataTable subTable = subDataTables.get(key);
			
			if(subTable == null) {
				subTable = new DataTable();
				subDataTables.put(key, subTable);
			}
			
			subTable.getRows().add(datarow);
		}
		
		// 2.
		for(DataTable subTable : subDataTables.values()) {
			int counter = 0;
			
			for(DataRow datarow : subTable.getRows()) {
				// E.g. two phone rows of raw contact 5, both with is_primary=1, give counter 2 and
				// are rejected.
				if(datarow.getIsPrimary() == 1) counter++;
				
				if(datarow.getIsSuperPrimary() == 1 && datarow.getIsPrimary() == 0) {
					String message = "Die Validation der Tabellenzeilen ist fehlgeschlagen, da min. eine Tabellenzeile existiert bei der is_super_primary=1 aber is_primary=0 ist. Wenn aber is_super_primary=1 muss zwangsweise is_primary=1 sein.";
					throw new TableValidationException(message);
				}
			}
			
			// Each group is created together with its first row, so getFirst never sees an empty
			// group.
			DataRow datarow = subTable.getRows().getFirst();
			
			String rawContactID = String.valueOf(datarow.getRawContactID());
			String mimetype = datarow.getMimetype();
			
			// A group without a primary row is valid: stored rows are not primary by default.
			if(counter > 1) {
				StringBuilder b = new StringBuilder();
				b.append("Die Validation der Tabellenzeilen ist fehlgeschlagen, da ");
				b.append(counter);
				b.append(" Tabellenzeilen mit der selben (raw_contact_id=");
				b.append(rawContactID);
				b.append(") und dem selben Mimetype (mimetype=");
				b.append(mimetype);
				b.append(") existieren die als primary (is_primary=1) markiert sind.");
				throw new TableValidationException(b.toString());
			}
		}
	}
}
