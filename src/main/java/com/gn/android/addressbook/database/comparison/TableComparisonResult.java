/*
 * Holds the result of comparing two tables: both tables, a flag set by the caller, and a list of
 * per-row results that callers fill through getRowResults(). The overall verdict combines the flag
 * with every row result, and format() lists only the rows that differ.
 */
package com.gn.android.addressbook.database.comparison;

import com.gn.android.addressbook.database.entity.Table;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * Enthält das Ergebnis eines Vergleichs zweier Tabellen. 
 */
public class TableComparisonResult 
{	
	private final Table<?> table1;
	private final Table<?> table2;
	/**
	 * Created empty and never replaced; getRowResults() returns this live list, so callers add row
	 * results to it directly.
	 */
	private final LinkedList<RowComparisonResult> rowResults;
	
	private boolean successful;
		
	/**
	 * 
	 * @param table1
	 * @param table2
	 * @param successful
	 * @throws ArgumentNullException	Wenn table1 oder table2 {@code null} ist.
	 */
	public TableComparisonResult( Table<?> table1, Table<?> table2, boolean successful )
	{
		if ( table1 == null )
		{
			throw new ArgumentNullException();
		}
		
		if ( table2 == null )
		{
			throw new ArgumentNullException();
		}
		
		this.table1 = table1;
		this.table2 = table2;
		this.rowResults = new LinkedList<RowComparisonResult>();
		setSuccessful( successful );
	}

	public void setSuccessful( boolean successful ) 
	{
		this.successful = successful;
	}

	/**
	 * Prüft, ob die beiden Tabellen übereinstimmen
	 */
	public boolean isSuccessful() 
	{
		boolean result = true;
		
		for ( RowComparisonResult columnResult :  getRowResults() )
		{
			if ( !columnResult.isSuccessful() )
			{
				result = false;
				break;
			}
		}
		
		// Both must hold: a true flag with one failing row still gives false, and an empty row
		// list leaves only the flag to decide.
		return this.successful && result;
	}

	public Table<?> getTable1()
	{
		return this.table1;
	}

	public Table<?> getTable2()
	{
		return this.table2;
	}
	
	public LinkedList<RowComparisonResult> getRowResults() 
	{
		return this.rowResults;
	}
	
	public String format()
	{	
		final StringBuilder builder = new StringBuilder();
		
		builder.append( "table " );
		builder.append( getTable1().getTableUri() );
		builder.append( ": " );

		for ( RowComparisonResult rowResult : getRowResults() )
		{
			if ( rowResult.isSuccessful() )
			{
				continue;
			}
			
			builder.append( "\n" );
			builder.append( rowResult.format() );
		}

		return builder.toString();
	}
}
