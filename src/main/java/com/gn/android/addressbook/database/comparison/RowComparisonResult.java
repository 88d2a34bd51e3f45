package com.gn.android.addressbook.database.comparison;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.common.exception.ArgumentNullException;

import java.util.List;

/**
 * Enthält das Ergebnis eines Vergleichs zweier Zeilen. 
 */
public class RowComparisonResult 
{	
	private final TableRow row1;
	private final TableRow row2;
	private final List<ColumnComparisonResult> columnResults;
	
	/**
	 * The caller's overall verdict. isSuccessful also checks every column result.
	 */
	private boolean successful;
		
	/**
	 * 
	 * @param row1
	 * @param row2
	 * @param successful
	 * @param columnResults
	 * @throws ArgumentNullException	Wenn row1, row2 oder columnResults {@code null} ist.
	 */
	public RowComparisonResult( TableRow row1, TableRow row2, boolean successful, List<ColumnComparisonResult> columnResults )
	{
		if ( row1 == null )
		{
			throw new ArgumentNullException();
		}
		
		if ( row2 == null )
		{
			throw new ArgumentNullException();
		}
		
		if ( columnResults == null )
		{
			throw new ArgumentNullException();
		}
		
		this.row1 = row1;
		this.row2 = row2;
		this.columnResults = columnResults;
		setSuccessful( successful );
	}

	public void setSuccessful( boolean successful ) 
	{
		this.successful = successful;
	}

	/**
	 * True only if the flag is true and no column failed. For example, flag true with one failed
	 * column gives false, and flag false with all columns matching also gives false.
	 */
	public boolean isSuccessful() 
	{
		boolean result = true;
		
		for ( ColumnComparisonResult columnResult :  getColumnResults() )
		{
			if ( !columnResult.isSuccessful() )
			{
				result = false;
				break;
			}
		}
		
		return this.successful && result;
	}

	public TableRow getRow1()
	{
		return this.row1;
	}

	public TableRow getRow2()
	{
		return this.row2;
	}
	
	/**
	 * Liefert alle erfassten Teilergebnisse zu den einzelnen Spalten-Vergleichen der Zeilen, die über {@link #getRow1()} bzw. {@link #getRow2()} abgerufen werden. <br>
	 * Jedes Teilergebnis der Spaltenwerte wird dabei als {@link ColumnComparisonResult}-Objekt gespeichert, welches die darauf bezogene Spalteninformation erfasst. Über diese Objekte
	 * können dann beispielsweise die verglichenen Werte der Spalten abgerufen werden.
	 */
	public List<ColumnComparisonResult> getColumnResults() 
	{
		// Returns the list passed to the constructor itself, so addResult and callers that change
		// it change this result.
		return this.columnResults;
	}

	/**
	 * 
	 * @param columnName
	 * @param column1Value
	 * @param column2Value
	 * @param successful
	 */
	public void addResult( String columnName, Object column1Value, Object column2Value, boolean successful ) 
	{
		if ( columnName == null )
		{
			throw new ArgumentNullException();
		}
		
		final ColumnComparisonResult result = new ColumnComparisonResult( columnName, column1Value, column2Value, successful );
		getColumnResults().add( result );
	}
	
	public String format()
	{
		String row1Id;
		String row2Id;
		boolean removeLast = false;
		
		final StringBuilder builder = new StringBuilder();
		
		if ( getRow1() == null )
		{
			row1Id = "null";
		}
		else
		{
			row1Id = String.valueOf( getRow1().getRowId() );
		}
		
		if ( getRow2() == null )
		{
			row2Id = "null";
		}
		else
		{
			row2Id = String.valueOf( getRow2().getRowId() );
		}
		
		builder.append( "row " );
		builder.append( row1Id );
		builder.append( ", " );
		builder.append( row2Id );
		builder.append( ": " );
		
		// Only failed columns are listed, for example "row 4, 9: (data1: a!=b), (data2: null!=c)".
		for ( ColumnComparisonResult columnResult : getColumnResults() )
		{
			if ( columnResult.isSuccessful() == false )
			{
				removeLast = true;
				
				builder.append( "(" );
				builder.append( columnResult.format() );
				builder.append( ")" );
				builder.append( ", " );
			}
		}
		
		// Entferne das letzte Trennzeichen ", "
		if ( removeLast )
		{
			// Removes the trailing ", " after the last failed column. removeLast is set only when
			// at least one column was appended.
			builder.setLength( builder.length() - 2 );
		}
	
		return builder.toString();
	}
}
