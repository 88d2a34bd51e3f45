/*
 * Holds the outcome of a write check on one column: whether it could be written, plus qualifying
 * flags. In ColumnExtractor.checkColumnWritable, a fresh instance is marked writable or not and
 * gets flags added through getFlags.
 */
package com.gn.android.database.column;

import com.gn.common.exception.ArgumentNullException;

import java.util.HashSet;
import java.util.Set;

public class WriteAccess
{
	private boolean writable;
	private final Set<WriteFlag> flags;

	/**
	 * Starts as not writable with an empty, mutable flag set.
	 */
	public WriteAccess()
	{
		super();

		this.setWritable(false);
		this.flags = new HashSet<WriteFlag>();
	}

	/**
	 * Keeps the passed set itself as the flag set, so changes through either reference are seen by
	 * both.
	 */
	public WriteAccess(final boolean writable, final Set<WriteFlag> writeOperations)
	{
		super();

		if (writeOperations == null)
		{
			throw new ArgumentNullException();
		}

		this.setWritable(writable);
		this.flags = writeOperations;
	}

	/**
	 * Copies the flags into a new set, so repeated flags collapse to one.
	 */
	public WriteAccess(final boolean writable, final WriteFlag... writeOperations)
	{
		super();

		if (writeOperations == null)
		{
			throw new ArgumentNullException();
		}

		this.setWritable(writable);

		Set<WriteFlag> operations = new HashSet<WriteFlag>();
		for (WriteFlag operation : writeOperations)
		{
			operations.add(operation);
		}

		this.flags = operations;
	}

	public boolean isWritable()
	{
		return this.writable;
	}

	public void setWritable(final boolean writable)
	{
		this.writable = writable;
	}

	public Set<WriteFlag> getFlags()
	{
		return this.flags;
	}

	@Override
	public String toString()
	{
		return "WriteAccess(writable=" + isWritable() + ", flags=" + getFlags() + ")";
	}
}
