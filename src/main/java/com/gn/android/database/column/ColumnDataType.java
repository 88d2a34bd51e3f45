package com.gn.android.database.column;

/**
 * The numbers match the Cursor.FIELD_TYPE_* constants returned by Cursor.getType, so a result of
 * getType can be passed to findDataType directly.
 */
public enum ColumnDataType
{
	NULL(0), INTEGER(1), FLOAT(2), STRING(3), BLOB(4);

	private final int dataTypeNumber;

	private ColumnDataType(final int dataTypeNumber)
	{
		this.dataTypeNumber = dataTypeNumber;
	}

	/**
	 * Returns the number of the data type.
	 * 
	 * @return The number of the data type.
	 */
	public int getDataTypeNumber()
	{
		return this.dataTypeNumber;
	}

	/**
	 * Returns the column data type for the passed data type number.
	 * 
	 * @param dataTypeNumber
	 *            The number of the data type.
	 * @return The column data type for the passed data type number or null if no one has been found for the data type number.
	 */
	public static ColumnDataType findDataType(final int dataTypeNumber)
	{
		// Any number outside 0 to 4 gives null.
		ColumnDataType foundDataType = null;
		for (final ColumnDataType dataType : ColumnDataType.values())
		{
			if (dataType.getDataTypeNumber() == dataTypeNumber)
			{
				foundDataType = dataType;
				break;
			}
		}

		return foundDataType;
	}
}
