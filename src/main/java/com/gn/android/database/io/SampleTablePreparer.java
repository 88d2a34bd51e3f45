package com.gn.android.database.io;

import android.content.ContentResolver;
import android.net.Uri;

import com.gn.common.exception.ArgumentNullException;

/**
 * An interface to implement a class which inserts default rows into a sql table.
 *
 */
public abstract class SampleTablePreparer
{
	// Fields
	private final ContentResolver contentResolver;
	/**
	 * Both fields are fixed at construction and never null afterwards.
	 */
	private final Uri tableUri;

	/**
	 * Constructor.
	 *
	 * @param contentResolver the content resolver to be used for the inserts
	 * @param tableUri the table to be used for the inserts
	 *
	 * @throws ArgumentNullException if the given content resolver or table uri is null
	 */
	public SampleTablePreparer(final ContentResolver contentResolver, final Uri tableUri)
	{
		// Set the given parameters
		super();

		// Both checks run before any assignment, so an invalid argument never yields a partly
		// configured preparer.
		if (contentResolver == null)
		{
			throw new ArgumentNullException();
		}
		if (tableUri == null)
		{
			throw new ArgumentNullException();
		}

		this.contentResolver = contentResolver;
		this.tableUri = tableUri;
	}

	/**
	 * Returns the content resolve for this sample table preparer.
	 */
	public ContentResolver getContentResolver()
	{
		return this.contentResolver;
	}

	/**
	 * Returns the table uri for this sample table preparer.
	 */
	public Uri getTableUri()
	{
		return this.tableUri;
	}

	/**
	 * Inserts sample data into a table.
	 *
	 * @return Returns the count of inserted rows.
	 */
	public abstract long prepareTable();
}
