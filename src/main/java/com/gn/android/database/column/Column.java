package com.gn.android.database.column;

import com.gn.android.database.column.definition.SingleColumnDefinitions;
import com.gn.common.exception.ArgumentNullException;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

/**
 * Pairs a column definition with one value. The definitions must not be null; the value may be
 * null.
 */
public class Column
{
	private final SingleColumnDefinitions definitions;
	private final Object value;

	public Column(final SingleColumnDefinitions definitions, final Object value)
	{
		super();

		if (definitions == null)
		{
			throw new ArgumentNullException();
		}

		this.definitions = definitions;
		this.value = value;
	}

	/**
	 * Returns the column definitions.
	 * 
	 * @return The column definitions.
	 */
	public SingleColumnDefinitions getDefinitions()
	{
		return this.definitions;
	}

	/**
	 * Returns the value of this column instance. The actual column of the defined column is stored inside the table. The value of this instance is the
	 * value which is inside the column of the specified row id of the table.
	 * 
	 * @return The value of this column instance.
	 */
	public Object getValue()
	{
		return this.value;
	}

	@Override
	public String toString()
	{
		return "column(value=" + getValue() + ", " + getDefinitions().toString() + ")";
	}

	@Override
	public int hashCode()
	{
		// hashCode and equals both pass true to HashCodeCalculator and Comparer. Change them
		// together so that equal columns keep hashing alike.
		return HashCodeCalculator.calcHashcode(this, true);
	}

	@Override
	public boolean equals(final Object other)
	{
		return Comparer.equals(this, other, true);
	}
}
