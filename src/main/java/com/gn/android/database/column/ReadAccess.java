/*
 * Holds the outcome of a read check on one column: whether it could be read, plus qualifying
 * flags. In ColumnExtractor.checkColumnReadable, a fresh instance is filled in through setReadable
 * and by adding to the set that getFlags returns.
 */
package com.gn.android.database.column;

import com.gn.common.exception.ArgumentNullException;

import java.util.HashSet;
import java.util.Set;

public class ReadAccess
{
	private boolean readable;
	private final Set<ReadFlag> flags;

	/**
	 * Starts as not readable with an empty, mutable flag set.
	 */
	public ReadAccess()
	{
		super();

		this.setReadable(false);
		this.flags = new HashSet<ReadFlag>();
	}

	/**
	 * Keeps the passed set itself as the flag set, so later changes through either reference are
	 * seen by both.
	 */
	public ReadAccess(final boolean readable, final Set<ReadFlag> readOperations)
	{
		super();

		if (readOperations == null)
		{
			throw new ArgumentNullException();
		}

		this.setReadable(readable);
		this.flags = readOperations;
	}

	/**
	 * Copies the flags into a new set, so repeated flags collapse to one.
	 */
	public ReadAccess(final boolean readable, final ReadFlag... readOperations)
	{
		super();

		if (readOperations == null)
		{
			throw new ArgumentNullException();
		}

		this.setReadable(readable);

		Set<ReadFlag> operations = new HashSet<ReadFlag>();
		for (ReadFlag operation : readOperations)
		{
			operations.add(operation);
		}

		this.flags = operations;
	}

	public boolean isReadable()
	{
		return this.readable;
	}

	public void setReadable(final boolean readable)
	{
		this.readable = readable;
	}

	public Set<ReadFlag> getFlags()
	{
		return this.flags;
	}

	@Override
	public String toString()
	{
		return "ReadAccess(readable=" + isReadable() + ", flags=" + getFlags() + ")";
	}
}
