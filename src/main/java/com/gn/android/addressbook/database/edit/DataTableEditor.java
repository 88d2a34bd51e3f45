package com.gn.android.addressbook.database.edit;

import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.addressbook.database.entity.data.DataRow;
import com.gn.android.addressbook.database.entity.data.DataTable;
import com.gn.common.exception.ArgumentNullException;

import java.util.HashMap;

/**
 * Enables the user to create alternatively ordered copies of Tables, to create
 * edited copies of given Tables. This class also switches the
 * primaryDataRows.
 */
public class DataTableEditor extends TableEditor {

	/**
	 * Creates an edited
	 * {@link com.gn.android.addressbook.database.entity.data.DataTable}
	 * from the given table.
	 * 
	 * @param table
	 *            the table to be edited
	 * @return the edited table with switched primary rows
	 */
	@Override
	public DataTable createEditTable(Table<?> table) {
		if (table == null)
			throw new ArgumentNullException();

		// A table that is not a DataTable fails this cast with ClassCastException.
		DataTable castedTable = (DataTable) table;
		DataTable editedTable = new DataTable();
		DataRowEditor rowEditor = new DataRowEditor();

		for (DataRow dataRow : castedTable.getRows()) {
			DataRow editedDataRow = rowEditor.createEditRow(dataRow);
			editedTable.getRows().add(editedDataRow);
		}

		// The result does not keep input row order. Rows are regrouped by raw contact id and
		// mimetype, and the groups come out in HashMap iteration order.
		return switchPrimaryDataRows(editedTable);
	}

	/**
	 * Switches the primaryDataRow of all vCards to a different field. To make
	 * this happen, divide the contactDataTabes into contactID_Mimetype groups
	 * and switch only the group-internal primary Datarows.
	 * 
	 * @param source
	 *            the table to be switched
	 * @return the switched copy of the original table
	 */
	private DataTable switchPrimaryDataRows(DataTable source) {
		if (source == null)
			throw new ArgumentNullException();

		DataTable switchedTable = new DataTable();
		HashMap<String, DataTable> groupedDataTables = createGroupedDataTables(source);

		for (DataTable groupedTable : groupedDataTables.values())
			switchedTable.getRows().addAll(switchPrimaryGroupedDataRows(groupedTable).getRows());

		return switchedTable;
	}

	/**
	 * Switches the primary DataRow of the groupedTable.
	 * 
	 * @param groupedTable
	 *            the table to be switched
	 * @return the switched table
	 */
	private DataTable switchPrimaryGroupedDataRows(DataTable groupedTable) {
		if (groupedTable == null)
			throw new ArgumentNullException();

		DataTable switchedTable = groupedTable.clone();

		// A group of fewer than two rows has no other row to promote, so it is returned unchanged.
		if (switchedTable.getRows().size() < 2)
			return switchedTable;

		DataRow formerPrimaryRow = null;
		int formerPrimaryRowIndex = 0;

		for (int i = 0; i < switchedTable.getRows().size(); i++) {
			DataRow row = switchedTable.getRows().get(i);
			if (row.getIsPrimary() == 1) {
				formerPrimaryRow = row;
				formerPrimaryRowIndex = i;
				break;
			}
		}

		// Every group of two or more rows must contain a row with isPrimary 1, otherwise the whole
		// table edit fails. Only the first such row is moved.
		if (formerPrimaryRow == null)
			throw new RuntimeException(
					"Die primary-DataTable-Tabellenzeile konnte nicht gewechselt werden, da keine primary-DataTable-Tabellenzeile gefunden wurden.");

		formerPrimaryRow.setIsPrimary(0);
		formerPrimaryRow.setIsSuperPrimary(0);
		// The former primary row is removed before the new first row is marked. If it had been
		// first, it is not marked again. Example: [A*, B, C] becomes [B*, C, A], and [A, B*, C]
		// becomes [A*, C, B].
		switchedTable.getRows().remove(formerPrimaryRowIndex);
		switchedTable.getRows().getFirst().setIsPrimary(1);
		switchedTable.getRows().getFirst().setIsSuperPrimary(1);
		switchedTable.getRows().add(formerPrimaryRow);

		return switchedTable;
	}

	/**
	 * Groups the table by its contactIdMimetype as an identifier.
	 * 
	 * @param table
	 *            the table to be grouped
	 * @return a map which holds the different grouped tables
	 */
	private HashMap<String, DataTable> createGroupedDataTables(DataTable table) {
		if (table == null)
			throw new ArgumentNullException();

		HashMap<String, DataTable> groupedMap = new HashMap<String, DataTable>();

		for (DataRow dataRow : table.getRows()) {
			String contactId = String.valueOf(dataRow.getRawContactID());
			String mimetype = dataRow.getMimetype();
			// The key is the raw contact id followed directly by the mimetype. For example, id 7
			// with mimetype "x" gives "7x". Within a group, rows keep their input order.
			String contactIdMimetype = contactId + mimetype;

			DataTable mapEntryTable = groupedMap.get(contactIdMimetype);

			if (mapEntryTable == null) {
				mapEntryTable = new DataTable();
				groupedMap.put(contactIdMimetype, mapEntryTable);
			}

			mapEntryTable.getRows().add(dataRow);
		}

		return groupedMap;
	}

}
