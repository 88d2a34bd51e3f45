package com.gn.android.database.column.definition;

import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.ReadAccess;
import com.gn.android.database.column.WriteAccess;
import com.gn.android.model.version.AndroidVersion;
import com.gn.common.exception.ArgumentNullException;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

/**
 * A class for managing access to a database table column definition.
 *
 */
public class ColumnDefinition implements Comparable<ColumnDefinition>
{
	// Fields
	private final String name;
	/**
	 * All fields are final and, once the constructor returns, all reference fields are non-null,
	 * so getters never return null.
	 */
	private final AndroidVersion sdkVersion;
	private final ReadAccess readAccess;
	private final WriteAccess writeAccess;
	private final ColumnDataType dataType;
	private final boolean existsInDatabase;

	/**
	 * Constructor.
	 *
	 * @param name              the column name in the database table
	 * @param dataType          the column data type
	 * @param sdkVersion        the minimum supported sdk version
	 * @param readAccess        the read access rules
	 * @param writeAccess       the write access rules
	 * @param existsInDatabase  true if the column exists in the database table
	 *
	 * @throws ArgumentNullException    if the given name, dataType, sdkVersion, readAccess or writeAccess is null
	 */
	public ColumnDefinition(final String name, final ColumnDataType dataType, final AndroidVersion sdkVersion, final ReadAccess readAccess, final WriteAccess writeAccess, final boolean existsInDatabase)
	{
		// Set the given parameters (including guard statements)
		super();

		// 1. Validate and set the given column name
		if (name == null)
		{
			// Each argument is checked before any field is assigned, so a rejected argument leaves
			// no half-built object behind.
			throw new ArgumentNullException();
		}
		// 2. Validate and set the given columnDataType
		if (dataType == null)
		{
			throw new ArgumentNullException();
		}
		// 3. Validate and set the sdkVersion
		if (sdkVersion == null)
		{
			throw new ArgumentNullException();
		}
		// 4. Validate and set the read access
		if (readAccess == null)
		{
			throw new ArgumentNullException();
		}
		// 5. Validate and set the write access
		if (writeAccess == null)
		{
			throw new ArgumentNullException();
		}

		// 6. Apply the given values
		this.name = name;
		this.sdkVersion = sdkVersion;
		this.readAccess = readAccess;
		this.writeAccess = writeAccess;
		this.dataType = dataType;
		this.existsInDatabase = existsInDatabase;
	}

	/**
	 * Returns the data type of this column definition.
	 */
	public ColumnDataType getDataType()
	{
		return this.dataType;
	}

	/**
	 * Returns the column name in the database table represented by this definition.
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * Returns to which Android SDK version the column definition applies.
	 */
	public AndroidVersion getSdkVersion()
	{
		return this.sdkVersion;
	}

	/**
	 * Returns the read access rules.
	 */
	public ReadAccess getReadAccess()
	{
		return this.readAccess;
	}

	/**
	 * Returns the write access rules.
	 */
	public WriteAccess getWriteAccess()
	{
		return this.writeAccess;
	}

	/**
	 * Returns true if the column exists in the database table.
	 */
	public boolean isExistsInDatabase()
	{
		return this.existsInDatabase;
	}

	/**
	 * Ordering uses only the name. Two definitions of the same column for different SDK versions
	 * therefore compare as 0, and a null argument throws NullPointerException.
	 */
	@Override
	public int compareTo(final ColumnDefinition another)
	{
		// Compare the objects by their names
		return getName().compareTo(another.getName());
	}

	@Override
	public boolean equals(final Object o)
	{
		// Equality and the hash code go through matching helpers with the same flag. Change both
		// together so that equal objects keep equal hash codes.
		return Comparer.equals(this, o, true);
	}

	@Override
	public int hashCode()
	{
		return HashCodeCalculator.calcHashcode(this, true);
	}

	@Override
	public String toString()
	{
		return "columnDefiniton("
				+ "name=" + getName()
				+ ", dataType=" + getDataType()
				+ ", sdkVersion=" + getSdkVersion()
				+ ", readAccess=" + getReadAccess()
				+ ", writeAccess=" + getWriteAccess()
				+ ", existsInDatabase=" + isExistsInDatabase()
				+ ")";
	}
}
