package com.gn.android.database.column;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import com.gn.android.addressbook.database.QueryExecutor;
import com.gn.android.addressbook.database.io.TableQueryException;
import com.gn.android.addressbook.database.io.read.TableReaderException;
import com.gn.android.database.io.SampleTablePreparer;
import com.gn.android.model.version.AndroidVersion;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.android.model.version.OperationNotSupportedOnAndroidVersionException;
import com.gn.common.exception.ArgumentNullException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Probes each column of a content provider table. It writes a test value into a row supplied by
 * the table preparer, reads the value back, and records the read and write access it observed.
 */
public class ColumnExtractor
{
	private final ContentResolver contentResolver;
	private final Uri tableUri;
	private final String providerAuthority;
	private final SampleTablePreparer tablePreparer;

	public ColumnExtractor(final ContentResolver contentResolver, final Uri tableUri, final String providerAuthority,
			final SampleTablePreparer tablePreparer)
	{
		super();

		if (contentResolver == null)
		{
			throw new ArgumentNullException();
		}
		if (tableUri == null)
		{
			throw new ArgumentNullException();
		}
		if (providerAuthority == null)
		{
			throw new ArgumentNullException();
		}
		if (tablePreparer == null)
		{
			throw new ArgumentNullException();
		}

		this.contentResolver = contentResolver;
		this.tableUri = tableUri;
		this.providerAuthority = providerAuthority;
		this.tablePreparer = tablePreparer;
	}

	/**
	 * Returns the content resolver to access the table for columns extraction.
	 * 
	 * @return The content resolver to access the table for columns extraction.
	 */
	public ContentResolver getContentResolver()
	{
		return this.contentResolver;
	}

	/**
	 * Returns the provider authority to retrieve the table instance to extract the columns from.
	 * 
	 * @return The provider authority to retrieve the table instance to extract the columns from.
	 */
	public String getProviderAuthority()
	{
		return this.providerAuthority;
	}

	/**
	 * Returns the uri of the table to extract the columns from.
	 * 
	 * @return The uri of the table to extract the columns from.
	 */
	public Uri getTableUri()
	{
		return this.tableUri;
	}

	/**
	 * Returns the table preparer, which generates test rows for column read and write checks.
	 * 
	 * @return The table preparer, which generates test rows for column read and write checks.
	 */
	public SampleTablePreparer getTablePreparer()
	{
		return this.tablePreparer;
	}

	/**
	 * Extracts the columns from the specified table.
	 * 
	 * @return The columns from the specified table.
	 */
	public Set<TableColumn> extractColumns()
	{
		// check sdk version
		if (AndroidVersionManager.getCurrentSdkVersion() < 11)
		{
			// Cursor.getType, used below, exists only from API level 11, so older versions are
			// rejected before any query.
			throw new OperationNotSupportedOnAndroidVersionException(
					"The table columns could not been extracted, because this functionality is not support on android sdk version "
							+ AndroidVersionManager.getCurrentSdkVersion()
							+ ". This functionality need android sdk version 11 or higher.");
		}

		Set<TableColumn> columns = null;
		QueryExecutor queryExecutor = new QueryExecutor(getContentResolver(), getTableUri());
		Cursor cursor = queryExecutor.query();
		// A null cursor means the query itself failed. Once a cursor exists, it is closed in the
		// finally block whatever happens.
		if (cursor == null)
		{
			throw new TableQueryException("The table with the uri=" + getTableUri()
					+ " could not be queried for a unknown reason.");
		}

		try
		{
			columns = new HashSet<TableColumn>();
			// An empty table yields an empty set, because column types are taken only from actual
			// rows.
			if (cursor.moveToFirst())
			{
				do
				{
					// loop through columns
					for (String columnName : cursor.getColumnNames())
					{
						// get column data type
						int columnIndex = cursor.getColumnIndex(columnName);
						// getType reports the type of the cell in the current row, so a NULL cell
						// gives ColumnDataType.NULL. The full set of checks repeats for every row.
						int columnTypeNumber = cursor.getType(columnIndex);
						// A type number outside the enum gives null here, and the access checks
						// reject null with ArgumentNullException.
						ColumnDataType columnDataType = ColumnDataType.findDataType(columnTypeNumber);

						// check read and write access
						ReadAccess columnReadOperations = checkColumnReadAccess(columnName, columnDataType);
						WriteAccess columnWriteOperations = checkColumnWriteAccess(columnName, columnDataType);

						// create table column
						TableColumn column = new TableColumn(columnName, columnDataType, AndroidVersion.UNKNOWN,
								columnReadOperations, columnWriteOperations);
						// A column is dropped only when TableColumn.equals finds it equal to one
						// already added.
						columns.add(column);
					}
				} while (cursor.moveToNext() == true);
			}

		}
		finally
		{
			cursor.close();
		}

		return columns;
	}

	/**
	 * _id is reported readable without probing. Every other column goes through a write-then-read
	 * test.
	 */
	private ReadAccess checkColumnReadAccess(final String columnName, final ColumnDataType columnDataType)
	{
		if (columnName == null)
		{
			throw new ArgumentNullException();
		}
		if (columnDataType == null)
		{
			throw new ArgumentNullException();
		}

		ReadAccess readAccessResult = null;

		// _id is never probed, so the test never overwrites a row's id.
		if (columnName.equals("_id") == true)
		{
			// _id column
			readAccessResult = new ReadAccess();
			readAccessResult.setReadable(true);
		}
		else
		{
			// any other column
			ReadAccess readAccessFound = checkColumnReadable(columnName, columnDataType);
			readAccessResult = readAccessFound;
		}

		return readAccessResult;
	}

	private WriteAccess checkColumnWriteAccess(final String columnName, final ColumnDataType columnDataType)
	{
		if (columnName == null)
		{
			throw new ArgumentNullException();
		}
		if (columnDataType == null)
		{
			throw new ArgumentNullException();
		}

		WriteAccess writeAccessResult = null;

		// As for reading, _id is reported writable without attempting an update.
		if (columnName.equals("_id") == true)
		{
			// _id column
			writeAccessResult = new WriteAccess();
			writeAccessResult.setWritable(true);
		}
		else
		{
			// any other column
			WriteAccess writeAccessFound = checkColumnWritable(columnName, columnDataType);
			writeAccessResult = writeAccessFound;
		}

		return writeAccessResult;
	}

	/**
	 * Marks the column writable only after the update succeeds. A failed readback afterwards keeps
	 * it writable and adds NO_TESTVALUE_CHECK.
	 */
	private WriteAccess checkColumnWritable(final String columnName, final ColumnDataType columnDataType)
	{
		if (columnName == null)
		{
			throw new ArgumentNullException();
		}
		if (columnDataType == null)
		{
			throw new ArgumentNullException();
		}

		// generate test value
		Object testValueBefore = this.generateTestValue(columnDataType);

		WriteAccess writeAccess = new WriteAccess();

		// prepare table and write test value
		long rowId = this.getTablePreparer().prepareTable();
		try
		{
			// write test value
			writeColumn(columnName, testValueBefore, rowId);
		}
		catch (Exception ex)
		{
			// unable to write, because the table does not contain the column
			if (String.valueOf(ex.getMessage()).startsWith("no such column") == true)
			{
				writeAccess.setWritable(false);
				return writeAccess;
			}
			// unable to write, because the column is assigned automatically
			else if (String.valueOf(ex.getMessage()).endsWith("are assigned automatically") == true)
			{
				writeAccess.setWritable(false);
				return writeAccess;
			}
			// unable to write, because of unknown reason
			else
			{
				ex.printStackTrace();
				writeAccess.setWritable(false);
				writeAccess.getFlags().add(WriteFlag.WRITEABLE_UNKNOWN);
				return writeAccess;
			}
		}
		writeAccess.setWritable(true);

		// check if value was changed during write
		Object testValueAfter = null;
		try
		{
			// read test value in order to check if it has been changed
			testValueAfter = readColumn(columnName, columnDataType, rowId);
		}
		catch (Exception ex)
		{
			// not able to check, if the content has been changed during write
			writeAccess.getFlags().add(WriteFlag.NO_TESTVALUE_CHECK);
			return writeAccess;
		}

		// check if values are equal (before write has been performed and after write is done)
		boolean valuesEqual = true;
		// This comparison handles nulls. A NULL-type column writes null, so reading null back
		// counts as unchanged.
		if ((testValueBefore == null) && (testValueAfter == null))
		{
			valuesEqual = true;
		}
		else if ((testValueBefore == null) && (testValueAfter != null))
		{
			valuesEqual = false;
		}
		else if ((testValueBefore != null) && (testValueAfter == null))
		{
			valuesEqual = false;
		}
		else
		{
			valuesEqual = Objects.deepEquals(testValueBefore, testValueAfter);
		}

		// check if comparison of before write and after write value was ok or not
		if (valuesEqual == false)
		{
			writeAccess.getFlags().add(WriteFlag.VALUE_CHANGES_ON_WRITE);
		}

		return writeAccess;
	}

	/**
	 * Readability depends only on the readback. If the write failed, NO_TESTVALUE_CHECK is added
	 * instead of comparing values.
	 */
	private ReadAccess checkColumnReadable(final String columnName, final ColumnDataType columnDataType)
	{
		if (columnName == null)
		{
			throw new ArgumentNullException();
		}
		if (columnDataType == null)
		{
			throw new ArgumentNullException();
		}

		boolean valuesEqual = true;

		Object testValueBefore = null;
		Object testValueAfter = null;
		boolean writeSucceeded = true;
		boolean readSucceeded = true;

		// generate test value
		testValueBefore = this.generateTestValue(columnDataType);

		ReadAccess readAccess = new ReadAccess();

		// prepare table and get test row id
		long rowId = this.getTablePreparer().prepareTable();
		// write test value
		try
		{
			// A failed write does not stop the read, because the column may still be readable.
			writeColumn(columnName, testValueBefore, rowId);
		}
		catch (Exception ex)
		{
			// unable to write
			writeSucceeded = false;
			ex.printStackTrace();
		}

		// read test value
		try
		{
			testValueAfter = readColumn(columnName, columnDataType, rowId);
		}
		catch (Exception ex)
		{
			// unable to read
			readSucceeded = false;
			ex.printStackTrace();
		}

		// check if read succeeded
		if (readSucceeded == false)
		{
			// unable to read the content
			readAccess.setReadable(false);
			readAccess.getFlags().add(ReadFlag.READABLE_UNKNOWN);
		}
		else
		{
			// check if content has been properly read
			readAccess.setReadable(true);
			if (writeSucceeded == false)
			{
				// unable to check, if the content has been changed during write
				readAccess.getFlags().add(ReadFlag.NO_TESTVALUE_CHECK);
			}
			else
			{
				// compare the test value before write with the value read after write
				if ((testValueBefore == null) && (testValueAfter == null))
				{
					valuesEqual = true;
				}
				else if ((testValueBefore == null) && (testValueAfter != null))
				{
					valuesEqual = false;
				}
				else if ((testValueBefore != null) && (testValueAfter == null))
				{
					valuesEqual = false;
				}
				else
				{
					valuesEqual = Objects.deepEquals(testValueBefore, testValueAfter);
				}

				// check if values have been equal
				if (valuesEqual == false)
				{
					readAccess.getFlags().add(ReadFlag.VALUE_CHANGES_ON_WRITE);
				}
			}
		}

		return readAccess;
	}

	private Object generateTestValue(final ColumnDataType columnDataType)
	{
		if (columnDataType == null)
		{
			throw new ArgumentNullException();
		}

		// Each value must have the same boxed type that readValue returns for the same data type:
		// Long for INTEGER, Float for FLOAT, String for STRING. equals between, for example, Long
		// and Integer is false.
		Object testValue = null;
		switch (columnDataType)
		{
			case NULL:
				testValue = null;
				break;
			case INTEGER:
				Long longValue = 123L;
				testValue = longValue;
				break;
			case FLOAT:
				Float floatValue = 1.23F;
				testValue = floatValue;
				break;
			case STRING:
				String stringValue = "123";
				testValue = stringValue;
				break;
			case BLOB:
				byte[] byteValue =
				{
						1, 2, 3
				};
				testValue = byteValue;
				break;
			default:
				throw new RuntimeException("The value for the data type " + columnDataType
						+ " could not been generated, because the the passed data type " + columnDataType
						+ " is invalid.");
		}

		return testValue;
	}

	/**
	 * Scans the table for rowId. Throws TableReaderException when the table is empty or the row is
	 * missing, and callers treat any exception as a failed read.
	 */
	private Object readColumn(final String columnName, final ColumnDataType columnDataType, final long rowId)
	{
		if (columnName == null)
		{
			throw new ArgumentNullException();
		}
		if (columnDataType == null)
		{
			throw new ArgumentNullException();
		}

		Object value = null;
		boolean rowFound = false;

		// define columns for the query
		Set<String> columns = new HashSet<String>();
		// _id has to be in the projection so the test row can be matched.
		columns.add("_id");
		columns.add(columnName);

		// query the table with the specified columns
		QueryExecutor queryExecutor = new QueryExecutor(getContentResolver(), getTableUri());
		Cursor cursor = queryExecutor.query(columns);
		if (cursor == null)
		{
			throw new TableQueryException("The table with the uri=" + getTableUri()
					+ " could not be queried for a unknown reason.");
		}
		try
		{
			if (cursor.moveToFirst())
			{
				// loop through table and to find the row with the specified row id
				do
				{
					long currentRowId = cursor.getLong(cursor.getColumnIndex("_id"));
					if (currentRowId == rowId)
					{
						value = readValue(cursor, columnName, columnDataType);
						rowFound = true;
						break;
					}
				} while (cursor.moveToNext());
			}
			else
			{
				throw new TableReaderException("The column=" + columnName + " of the test row rowId=" + rowId
						+ " of the table with the uri=" + getTableUri()
						+ " could not been read for a unknown reason.");
			}

			// check if row id has not been found
			if (rowFound == false)
			{
				throw new TableReaderException("The column=" + columnName + " of the test row rowId=" + rowId
						+ " of the table with the uri=" + getTableUri()
						+ " could not been read, because the test row id doesn't exist.");
			}
		}
		finally
		{
			cursor.close();
		}

		return value;
	}

	private Object readValue(final Cursor cursor, final String columnName, final ColumnDataType columnDataType)
	{
		if (cursor == null)
		{
			throw new ArgumentNullException();
		}
		if (columnName == null)
		{
			throw new ArgumentNullException();
		}
		if (columnDataType == null)
		{
			throw new ArgumentNullException();
		}

		// read value
		int columnIndex = cursor.getColumnIndex(columnName);
		if (columnIndex == -1)
		{
			throw new RuntimeException("The value of the column=" + columnName
					+ " could not been read, because the column was not found in the cursor.");
		}

		// read value from the specified column position and the defined data type
		Object value = null;
		switch (columnDataType)
		{
			case NULL:
				// A NULL-type column is read with getString, which gives null for a null cell and
				// so matches the null test value.
				value = cursor.getString(columnIndex);
				break;
			case INTEGER:
				// getLong and getFloat are autoboxed to Long and Float, the same types
				// generateTestValue produces.
				value = cursor.getLong(columnIndex);
				break;
			case FLOAT:
				value = cursor.getFloat(columnIndex);
				break;
			case STRING:
				value = cursor.getString(columnIndex);
				break;
			case BLOB:
				value = cursor.getBlob(columnIndex);
				break;
			default:
				throw new RuntimeException("The value of the column=" + columnName
						+ " could not been read, because the passed column data type is invalid.");
		}

		return value;
	}

	private void writeColumn(final String columnName, final Object testValueBefore, final long rowId)
	{
		// create update operation for the specified row id
		Uri rowUri = Uri.withAppendedPath(getTableUri(), String.valueOf(rowId));
		ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(rowUri);

		// set defined column value for the defined row id
		builder.withValue(columnName, testValueBefore);

		// add operation to batch queue
		ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
		operations.add(builder.build());

		// apply operations
		ContentProviderResult[] results = null;
		try
		{
			// The batch is addressed by the authority of the provider that owns tableUri.
			results = getContentResolver().applyBatch(getProviderAuthority(), operations);
		}
		catch (RemoteException ex)
		{
			// The original message is kept so that the callers' message matching still works.
			throw new RuntimeException(ex.getMessage(), ex);
		}
		catch (OperationApplicationException ex)
		{
			throw new RuntimeException(ex.getMessage(), ex);
		}

		// check result count
		if ((results.length != operations.size()))
		{
			throw new RuntimeException("Writing column=" + columnName + " in table with uri=" + getTableUri()
					+ " failed for a umknown reason.");
		}
	}
}
