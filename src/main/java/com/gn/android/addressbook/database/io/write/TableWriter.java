package com.gn.android.addressbook.database.io.write;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.util.Log;

import com.gn.android.addressbook.database.QueryExecutor;
import com.gn.android.addressbook.database.RowIdUtilities;
import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.addressbook.database.validation.TableValidator;
import com.gn.android.database.TableEnum;
import com.gn.android.database.column.Column;
import com.gn.android.database.column.WriteFlag;
import com.gn.android.database.column.definition.ColumnDefinition;
import com.gn.android.database.column.definition.ColumnParser;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Writes a whole Table through batched ContentProviderOperations on the contacts authority. A row
 * whose id already exists in the table becomes an update of that id; any other row becomes an
 * insert with an explicit _ID. Subclasses supply the single-row write.
 */
public abstract class TableWriter {
	/**
	 * The {@link Uri} of the table.
	 */
	private final Uri tableUri;
	
	/**
	 * The {@link ContentResolver} used for database operations.
	 */
	private final ContentResolver contentResolver;
	
	/**
	 * Runs on the whole table before any operation is built, so a rejected table writes nothing.
	 */
	private final TableValidator tableValidator;
	
	/**
	 * Creates the writer.
	 * 
	 * @param tableUri the {@link Uri} of the table
	 * @param contentResolver the ContentResolver used for database accesses.
	 * @param tableValidator the validator used before writing a table.
	 */
	public TableWriter(final Uri tableUri, final ContentResolver contentResolver, final TableValidator tableValidator) {
		if(tableUri == null) throw new ArgumentNullException();
		if(contentResolver == null) throw new ArgumentNullException();
		if(tableValidator == null) throw new ArgumentNullException();
		
		this.tableUri = tableUri;
		this.contentResolver = contentResolver;
		this.tableValidator = tableValidator;
	}

	/**
	 * Gibt die {@link Uri} des Bearbeiteten Tabellentyps zurück.
	 * 
	 * @return Es wird die {@link Uri} zurückgegeben.
	 */
	public Uri getTableUri() {
		return tableUri;
	}
	
	/**
	 * Gibt den {@link ContentResolver} zurück, der für die Datenbankoperationen verwendet werden soll.
	 * 
	 * @return Es wird der {@link ContentResolver} zurückgegeben.
	 */
	public ContentResolver getContentResolver() {
		return contentResolver;
	}

	private TableValidator getTableValidator() {
		return tableValidator;
	}
	
	/**
	 * Erzeugt abhängig von {@code rowId} und {@code rowIds} ein neues {@link ContentProviderOperation.Builder}
     * zum updaten oder Insert-en einer neuen {@code tableRow}.
	 * 
	 * @param rowId die rowId der Tabellenzeile (darf nicht null sein)
	 * @param rowIds alle rowIds, die bei diesem addressbook existieren (darf nicht null sein)
	 * 
	 * @return Es wird entweder das Builder-Objekt für die Update- oder die Insert-Operation zurückgegeben.
	 * 
	 * @throws ArgumentNullException wenn {@code rowIds} null ist.
	 */
	protected ContentProviderOperation.Builder createBuilderContionally(final long rowId, final Set<Long> rowIds) {
		// An id present in rowIds yields an update on tableUri/rowId. Any other id, including one
		// not yet in the database, yields an insert on tableUri.
		if(rowIds == null) throw new ArgumentNullException();
		
		ContentProviderOperation.Builder builder = null;
		
		// Wenn die rowId gültig sein soll, dann muss sie in der rowIds vorhanden sein.
		if(rowIds.contains(rowId)) {
			Uri uri = Uri.withAppendedPath(this.getTableUri(), String.valueOf(rowId));
			builder = ContentProviderOperation.newUpdate(uri);
		}
		else {
			builder = ContentProviderOperation.newInsert(this.getTableUri());
		}
		
		return builder;
	}
	
	/**
	 * Calculates a new free {@code rowId} based on the {@code rowIds} that exist.
	 * 
	 * @param rowIds the rowIds that exists.
	 * 
	 * @return the calculated row id that is free.
	 */
	long calcFreeRowId(final Set<Long> rowIds) {
		// Returns one above the largest id, e.g. {3, 7, 5} gives 8; an empty set gives 0.
		if(rowIds == null) throw new ArgumentNullException();
		
		// Starting at 0 means negative ids never count: {-1} gives 1.
		long max = 0;
		
		if(rowIds.size() == 0) return 0;
		
		for(Long rowId : rowIds) {
			max = Math.max(rowId, max);
		}
		
		max++;
		
		return max;
	}
	
	/**
	 * Gibt alle rowIds zurück, die in der Datenbank existieren und die der Tabelle,
	 * die gespeichert werden sollen hinzugefügt werden. Es wird also das Union-er Menge verwendet.
	 * 
	 * @param table die Tabelle, die die neuen hinzuzufügenden rowIds enthält.
	 * 
	 * @return Es wird die Menge der rowIds zurückgegeben, die aufgrund bereits bestehender rows in der Datenbank nicht mehr frei sind.
	 */
	protected Set<Long> extractDatabaseAndNewRowIds(final Table<?> table) {
		// Union of the ids already in the database and the ids carried by table; an id in both
		// appears once.
		QueryExecutor queryExecutor = new QueryExecutor(this.getContentResolver(), this.getTableUri());
		List<Long> rowIds = queryExecutor.queryRowIdList();
		
		List<Long> extractedRowIds = RowIdUtilities.extractRowIdList(table);
		Set<Long> returnList = new HashSet<Long>();
		returnList.addAll(rowIds);
		returnList.addAll(extractedRowIds);
		
		return returnList;
	}
	
	/**
	 * Reads all rows from the database and extracts all rowIds. These rowIds are encapsulated in a {@link Set<Long>} and returned.
	 * 
	 * @return Es werden alle rowIds zurückgegeben.
	 */
	protected Set<Long> readRowIds() {
		// Only database ids; ids carried by the table being written are not included.
		QueryExecutor queryExecutor = new QueryExecutor(this.getContentResolver(), this.getTableUri());
		List<Long> rowIds = queryExecutor.queryRowIdList();
		
		Set<Long> returnList = new HashSet<Long>();
		returnList.addAll(rowIds);
		
		return returnList;
	}
	
	/**
	 * <p>Berechnet die nächste {@code rowId} anhand der aktuellen {@code rowId} und allen
	 * bereits belegten Rows aus der Tabelle.</p>
	 * 
	 * <p>Wenn {@code currentRowId} = -1 ist, dann wird die nächste {@code rowId}
	 * nach der größten belegten {@code rowId} ermittelt.</p>
	 * 
	 * <p>Wenn {@code currentRowId} != -1 ist, dann wird
	 * die {@code currentRowId} zurückgegeben.</p>
	 * 
	 * @param currentRowId
	 * @param unavailableRowIds
	 * 
	 * @return Es wird die nächste rowId zurückgegeben.
	 */
	protected long calcNextRowId(final long currentRowId, final Set<Long> unavailableRowIds) {
		if(unavailableRowIds == null) throw new ArgumentNullException();
		
		// -1 marks a row without an id, which gets the next free id. Any other id is returned as
		// it is, even if it is absent from the database, and that row is then inserted under that
		// id.
		long nextRowId = -1;
		
		// This case occures when a new not existing row should be inserted into the database.
		// But this row does not already contains the rowId property.
		if(currentRowId == -1) {

			nextRowId = this.calcFreeRowId(unavailableRowIds);
		}
		else {
			nextRowId = currentRowId;
		}
		
		return nextRowId;
	}
	
	/**
	 * Schreibt den Inhalt der Tabelle in die Datenbank.
	 * 
	 * @param table die Tabelle, dessen Inhalt gespeichert werden soll.
	 * 
	 * @throws TableWriterException wenn beim Speichern ein Fehler aufgetreten ist.
	 */
	public void write(final Table<?> table) throws TableWriterException {
		if(table == null) throw new ArgumentNullException();
		
		Log.d(this.getClass().getName(), "Writing {} table into database. " + TableEnum.findName(this.getTableUri()).getTableName());
		
		// Validation throws before any batch is applied.
		this.getTableValidator().validate(table);
		
		ArrayList<ContentProviderOperation> operations = this.buildOperations(table);
		
		// Wir müssen diese Operationen in Cluster aufteilen, die einzeln ausgeführt werden.
		ArrayList<ArrayList<ContentProviderOperation>> operationsList = this.createOperationsCluster(operations);
		// Each cluster is a separate applyBatch call, so when a later cluster fails, earlier
		// clusters stay written.
		for(ArrayList<ContentProviderOperation> cluster : operationsList) {
			try {
				ContentProviderResult[] results = this.getContentResolver().applyBatch(ContactsContract.AUTHORITY, cluster);
				
				// A result array shorter than the cluster is treated as failure.
				if(cluster.size() != results.length) {
					String message = "Das Speichern der " + TableEnum.findName(this.getTableUri()).getTableName() + " Tabelle ist fehlgeschlagen, da nicht alle Operationen durchgeführt werden konnten.";
					throw new TableWriterException(message);
				}
			} catch (RemoteException e) {
				// Checked exceptions become the unchecked TableWriterException, keeping the cause.
				throw new TableWriterException(e.getMessage(), e);
			} catch (OperationApplicationException e) {
				throw new TableWriterException(e.getMessage(), e);
			}
		}
	}

	private ArrayList<ArrayList<ContentProviderOperation>> createOperationsCluster(final ArrayList<ContentProviderOperation> operations) {
		if(operations == null) throw new ArgumentNullException();
		
		// Clusters keep input order and hold at most 499 operations: 1000 operations give clusters
		// of 499, 499 and 2.
		final int MAX_OPERATIONS_PER_CLUSTER = 499;
		
		ArrayList<ArrayList<ContentProviderOperation>> operationsList = new ArrayList<ArrayList<ContentProviderOperation>>();
		
		// Starting at the limit makes the first operation open a cluster; an empty list yields no
		// clusters, so write applies nothing.
		int operationIterator = MAX_OPERATIONS_PER_CLUSTER;
		ArrayList<ContentProviderOperation> currentOperations = null;
		for(ContentProviderOperation operation : operations) {
			if(operationIterator == MAX_OPERATIONS_PER_CLUSTER) {
				currentOperations = new ArrayList<ContentProviderOperation>();
				operationsList.add(currentOperations);
				operationIterator = 0;
			}
			
			currentOperations.add(operation);
			
			operationIterator++;
		}
		
		return operationsList;
	}
	
	/**
	 * Writes the given {@code tableRow} into the database.
	 * 
	 * @param tableRow the row that should be written.
	 * 
	 * @throws TableWriterException if an error occurs.
	 */
	public abstract void write(final TableRow tableRow) throws TableWriterException;
	
	/**
	 * Erstellt für die übergebene Tabelle mit ihren Tabellenzeilen {@link ContentProviderOperation.Builder}-Objekte
	 * zum updaten oder einfügen der Tabellenzeilen.
	 * 
	 * @param table die Tabelle, für die die {@link ContentProviderOperation.Builder}-Objekte erzeugt werden sollen.
	 * 
	 * @return Es wird die Liste der {@link ContentProviderOperation.Builder}-Objekte zurückgegeben.
	 */
	protected ArrayList<ContentProviderOperation> buildOperations(final Table<?> table) throws TableWriterException {
		if(table == null) throw new ArgumentNullException();
		
		ArrayList<ContentProviderOperation> operations = null;
		
		// An empty table gives an empty list without querying the database.
		boolean tableRather0Length = table.getRows().size() != 0;
		if(tableRather0Length) {
			Log.d(this.getClass().getName(), "Writing {} table into database. " + TableEnum.findName(this.getTableUri()).getTableName());
			
			operations = new ArrayList<ContentProviderOperation>();
			
			// Read once; each assigned id is added below so later rows see it.
			Set<Long> unavailableRowIds = this.readRowIds();
			
			ColumnParser columnParser = new ColumnParser();
			
			for(TableRow tableRow : table.getRows()) {
				Set<Column> columns = columnParser.parse(tableRow);
				
				long nextRowId = this.calcNextRowId(tableRow.getRowId(), unavailableRowIds);
				ContentProviderOperation.Builder builder = this.createBuilderContionally(nextRowId, unavailableRowIds);
				
				// Must follow createBuilderContionally, since adding the id first would turn every
				// new row into an update. Adding it lets the next row without an id get a higher
				// one, e.g. database ids {1, 2} and two rows with -1 give inserts 3 and 4.
				unavailableRowIds.add(nextRowId);
				
				// Add all values to the builder that needed to perform the update/insert.
				fillBuilder(builder, tableRow, nextRowId, columns);
				
				ContentProviderOperation contentValuesOldContainer = builder.build();
				operations.add(contentValuesOldContainer);
				
				// We need to check, if the columns are written twice to the database.
				for(Column column : columns) {
					ColumnDefinition definition = column.getDefinitions().findCompatibleDefinition(AndroidVersionManager.getCurrentVersion().getVersion());
					
					// No definition for the running Android version means the column gets no
					// second write.
					if(definition == null) continue;
					
					// Such a column gets an extra update of the same row holding only that column,
					// queued right after the row's insert or update so it is applied after it.
					if(definition.getWriteAccess().getFlags().contains(WriteFlag.TWICE_WRITE_NEEDED)) {
						Uri uri = Uri.withAppendedPath(this.getTableUri(), String.valueOf(nextRowId));
						builder = ContentProviderOperation.newUpdate(uri);
		
						fillBuilderColumn(builder, column);
		
						contentValuesOldContainer = builder.build();
						operations.add(contentValuesOldContainer);
					}
				}
			}
		}
		else {
			operations = new ArrayList<ContentProviderOperation>();
		}
		
		return operations;
	}
	
	/**
	 * The builder gets filled with the values and parameters that are necessary for an Insert or Update
     * operation. Depending of the {@code builder} the Insert or Update is executed.
	 * 
	 * @param builder the {@link ContentProviderOperation.Builder} that is responsible for adding all necessary data.
	 * @param tableRow the {@link TableRow} that includes all data that should be put into the builder.
	 * @param rowId the rowId that should be set into the {@code builder}.
	 * @param columns the columns of the {@code tableRow}.
	 * 
	 * @throws ArgumentNullException wenn {@code builder, tableRow oder columns} null ist.
	 */
	private void fillBuilder(final ContentProviderOperation.Builder builder, final TableRow tableRow, final long rowId, final Set<Column> columns) {
		if(builder == null) throw new ArgumentNullException();
		if(tableRow == null) throw new ArgumentNullException();
		if(columns == null) throw new ArgumentNullException();
		
		// The rowId is inserted directly into the builder.
		builder.withValue(BaseColumns._ID, rowId);
		
		// The explicit _ID set above makes inserts use the computed id. A column whose default
		// definition is _ID is skipped so it cannot replace that id.
		for(Column column : columns) {
			if(column.getDefinitions().findDefaultDefinition().getName().equals(BaseColumns._ID)) continue;
			
			this.fillBuilderColumn(builder, column);
		}
	}
	
	/**
	 * Befüllt das {@link ContentProviderOperation.Builder}-Objekt mit der übergebenen Column.
	 * Es wird allerdings vor dem Schreiben überprüft, ob das Feld auch wirklich schreibbar ist.
	 * 
	 * @param builder das {@link ContentProviderOperation.Builder}-Objekt, welches Hinzugefügt werden soll.
	 * @param column die Column, die hinzugefügt werden soll.
	 * 
	 * @throws ArgumentNullException wenn {@code builder} oder {@code column} null ist.
	 */
	private void fillBuilderColumn(final ContentProviderOperation.Builder builder, final Column column) {
		if(builder == null) throw new ArgumentNullException();
		if(column == null) throw new ArgumentNullException();
		
		ColumnDefinition definition = column.getDefinitions().findCompatibleDefinition(AndroidVersionManager.getCurrentVersion().getVersion());
		
		// Columns without a definition for the running version, absent from the database or not
		// writable are dropped without notice.
		if(definition != null && definition.isExistsInDatabase()) {
			if(definition.getWriteAccess().isWritable()) {
				String name = definition.getName();
				Object value = column.getValue();
				builder.withValue(name, value);
			}
		}
	}
}
