package com.gn.android.database.io;

import android.content.ContentResolver;

import com.gn.common.exception.ArgumentNullException;

/**
 * An interface to implement a class which inserts default rows into a sql table.
 *
 */
public abstract class TableInserter
{
	// Fields
	private final ContentResolver contentResolver;

	/**
	 * Constructor.
	 *
	 * @param contentResolver the content resolver to be used for the inserts
	 *
	 * @throws ArgumentNullException if the given content resolver is null
	 */
	public TableInserter(final ContentResolver contentResolver)
	{
		// Set the given parameters
		super();

		// Subclasses may use getContentResolver without a null check because the constructor
		// rejects null.
		if (contentResolver == null)
		{
			throw new ArgumentNullException();
		}

		this.contentResolver = contentResolver;
	}

	/**
	 * Returns the content resolve for this table inserter.
	 */
	public ContentResolver getContentResolver()
	{
		return this.contentResolver;
	}

	/**
	 * Inserts the default data into the application database.
	 *
	 * @param columnId the database id the inserts are related to
	 */
	public abstract void insert(long columnId);
}
