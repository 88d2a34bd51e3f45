/*
 * Describes one table column: its name, data type, SDK version and results of read and write
 * checks. ColumnExtractor builds one per column name from a cursor, and NewColumnFinder gathers
 * them into a TreeSet. Every constructor argument must be non-null.
 */
package com.gn.android.database.column;

import com.gn.android.model.version.AndroidVersion;
import com.gn.common.exception.ArgumentNullException;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

public class TableColumn implements Comparable<TableColumn>
{
	/**
	 * Only mutable field; setDataType keeps it non-null.
	 */
	private ColumnDataType dataType;
	private final String name;
	private final AndroidVersion sdkVersion;
	private final ReadAccess readAccess;
	private final WriteAccess writeAccess;

	public TableColumn(final String name, final ColumnDataType dataType, final AndroidVersion sdkVersion,
			final ReadAccess readAccess, final WriteAccess writeAccess)
	{
		super();

		if (name == null)
		{
			throw new ArgumentNullException();
		}
		if (dataType == null)
		{
			throw new ArgumentNullException();
		}
		if (sdkVersion == null)
		{
			throw new ArgumentNullException();
		}
		if (readAccess == null)
		{
			throw new ArgumentNullException();
		}
		if (writeAccess == null)
		{
			throw new ArgumentNullException();
		}

		this.name = name;
		this.sdkVersion = sdkVersion;
		this.readAccess = readAccess;
		this.writeAccess = writeAccess;

		this.setDataType(dataType);
	}

	public ColumnDataType getDataType()
	{
		return this.dataType;
	}

	public void setDataType(final ColumnDataType dataType)
	{
		if (dataType == null)
		{
			throw new ArgumentNullException();
		}

		this.dataType = dataType;
	}

	public String getName()
	{
		return this.name;
	}

	public AndroidVersion getSdkVersion()
	{
		return this.sdkVersion;
	}

	public ReadAccess getReadAccess()
	{
		return this.readAccess;
	}

	public WriteAccess getWriteAccess()
	{
		return this.writeAccess;
	}

	/**
	 * Orders by name alone, so a sorted set keeps one column per name. For example,
	 * NewColumnFinder's TreeSet drops a second "title" column even if its data type differs.
	 */
	@Override
	public int compareTo(final TableColumn another)
	{
		return this.getName().compareTo(another.getName());
	}

	@Override
	public boolean equals(final Object other)
	{
		return Comparer.equals(this, other, true);
	}

	@Override
	public int hashCode()
	{
		return HashCodeCalculator.calcHashcode(this, true);
	}
}
