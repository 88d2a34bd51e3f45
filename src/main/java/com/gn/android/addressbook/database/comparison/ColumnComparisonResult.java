package com.gn.android.addressbook.database.comparison;

import com.gn.common.exception.ArgumentNullException;

/**
 * Enthält das Ergebnis eines Spaltenvergleichs zwischen zwei Zeilen-Objekten.
 */
public class ColumnComparisonResult 
{
	/// Der Wert der Spalte in der ersten Zeile.
	private final Object value1;
	/// Der Wert der Spalte in der zweiten Zeile.
	private final Object value2;
	/**
	 * successful is stored as the caller gives it and is not recomputed from the two values, so
	 * format() can print "=" for a result marked unsuccessful.
	 */
	private final String columnName;
	private final boolean successful;
		
	/**
	 * 
	 * @param columnName	Name der verglichenen Spalte. Dieser darf nicht {@code null} sein.
	 * @param value1	Wert der ersten Zeile in der verglichenen Spalte. Dieser darf {@code null} sein.
	 * @param value2	Wert der zweiten Zeile in der verglichenen Spalte. Dieser darf {@code null} sein.
	 * @param successful
	 */
	public ColumnComparisonResult( String columnName, Object value1, Object value2, boolean successful )
	{
		if ( columnName == null )
		{
			throw new ArgumentNullException();
		}
		
		this.columnName = columnName;
		this.value1 = value1;
		this.value2 = value2;
		this.successful = successful;
	}

	public String getColumnName() 
	{
		return this.columnName;
	}

	/**
	 * 
	 * @return Der Wert der ersten Zeile in der verglichenen Spalte. Dieser ist möglicherweise {@code null}.
	 */
	public Object getValue1() 
	{
		return this.value1;
	}

	/**
	 * 
	 * @return Der Wert der zweiten Zeile in der verglichenen Spalte. Dieser ist möglicherweise {@code null}.
	 */
	public Object getValue2() 
	{
		return this.value2;
	}

	public boolean isSuccessful() 
	{
		return this.successful;
	}
	
	public String format()
	{
		final String equalsSymbol;
		
		// Two nulls count as equal and a single null as unequal. For example, (null, null) gives
		// "=" and (null, "a") gives "!=".
		if ( getValue1() == null && getValue2() == null )
		{
			equalsSymbol = "=";
		}
		else if ( getValue1() != null && getValue2() != null )
		{
			if ( getValue1().equals( getValue2() ) )
				equalsSymbol = "=";
			else
				equalsSymbol = "!=";
		}
		else
		{
			equalsSymbol = "!=";
		}
		
		final String column1Value;
		final String column2Value;
		
		// String.valueOf prints a null value as "null", giving output such as "data1: null!=x".
		column1Value = String.valueOf( getValue1() );
		column2Value = String.valueOf( getValue2() );	
		return getColumnName() + ": " + column1Value + equalsSymbol + column2Value;
	}
}
