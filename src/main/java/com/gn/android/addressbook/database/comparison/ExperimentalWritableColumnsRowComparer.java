package com.gn.android.addressbook.database.comparison;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.database.column.Column;
import com.gn.android.database.column.WriteFlag;
import com.gn.android.database.column.definition.ColumnDefinition;
import com.gn.android.database.column.definition.ColumnParser;
import com.gn.android.model.version.AndroidVersion;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Compares two rows column by column. It keeps only columns whose definition for the running
 * Android version exists in the database, is readable and writable, and does not change value on
 * write.
 */
public class ExperimentalWritableColumnsRowComparer extends WritableColumnsRowComparer 
{
	@Override
	public RowComparisonResult compareRows( TableRow row1, TableRow row2 )
	{
		if ( row1 == null )
		{
			throw new ArgumentNullException();
		}
		
		if ( row2 == null )
		{
			throw new ArgumentNullException();
		}
		
		final RowComparisonResult comparisonResult;
		
		// Zeilen-Objekte unterschiedlicher Klassen sind nie gleich
		if ( !row1.getClass().equals( row2.getClass() ) )
		{
			// With no column results, isSuccessful of this result depends only on the false flag.
			comparisonResult = new RowComparisonResult( row1, row2, false, new LinkedList<ColumnComparisonResult>() );
		}
		// Zeilen-Objekte sind von der gleichen Klasse und können über die Spalten-Objekte verglichen werden.
		else
		{
			// Parser für Spalten-Objekte.
			final ColumnParser parser = new ColumnParser();
			
			// Führe Methoden zum Parsen der übergebenen Zeilen durch
			Set<Column> row1Columns;
			Set<Column> row2Columns;
			
			row1Columns = parser.parse( row1 );
			row2Columns = parser.parse( row2 );
			
			// Führe Vergleich der Zeilen mittels der extrahierten Spaltenobjekte aus
			comparisonResult = compareColumns( row1, row2, row1Columns, row2Columns );
		}

		return comparisonResult;
	}

	/**
	 * 
	 * @param row1
	 * @param row2
	 * @param row1Columns	Spalten von {@code row1}.
	 * @param row2Columns	Spalten von {@code row2}.
	 * @return	Das Ergebnis des Vergleichs.
	 */
	 private RowComparisonResult compareColumns( TableRow row1, TableRow row2, Set<Column> row1Columns, Set<Column> row2Columns )
	 {
		if ( row1Columns == null )
		{
			throw new ArgumentNullException();
		}
		
		if ( row2Columns == null )
		{
			throw new ArgumentNullException();
		}
	
		final LinkedList<ColumnComparisonResult> columnResults = new LinkedList<ColumnComparisonResult> ();

		// Columns are paired by the name of their first definition. Columns without any definition
		// never take part.
		final HashMap<String, Column> columnMap1 = convertToMap( row1Columns );
		final HashMap<String, Column> columnMap2 = convertToMap( row2Columns );
		
		boolean columnsAreEqual = true;
		
		// Vergleiche jede Spalte der ersten Zeile mit der gleichnamigen Spalte der zweiten Zeile
		for ( Map.Entry<String, Column> row1MapEntry : columnMap1.entrySet() )
		{	
			// Bestimme die Version für das Spalten-Objekt.
			final AndroidVersion version = AndroidVersionManager.getCurrentVersion().getVersion();
			final ColumnDefinition definition;
			
			definition = row1MapEntry.getValue().getDefinitions().findCompatibleDefinition( version );
			
			// definition is checked for null first because the remaining conditions call into it.
			// The sdk check excludes definitions newer than the running version.
			final boolean tableIsConsistent = definition != null && version.getSdkNumber() >= definition.getSdkVersion().getSdkNumber() && definition.isExistsInDatabase() && definition.getReadAccess().isReadable() && definition.getWriteAccess().isWritable() && !definition.getWriteAccess().getFlags().contains( WriteFlag.VALUE_CHANGES_ON_WRITE );
			
			// Nur existierende, lesbare und beschreibbare Spalten, deren Wert sich beim Schreiben nicht ändert, werden verglichen.
			if ( tableIsConsistent )
			{
				final Column row1Column = columnMap1.get( row1MapEntry.getKey() );
				// columnMap2 has no entry if row2 lacks a column of this name, and getValue below
				// would then throw NullPointerException.
				final Column row2Column = columnMap2.get( row1MapEntry.getKey() );
				
				// Vergleiche zugehörige Objekte
				final boolean success;
				
				// Same null rule as ColumnComparisonResult.format: two nulls match, one null does
				// not.
				if ( row1Column.getValue() != null && row2Column.getValue() != null )
				{		
					success = row1Column.getValue().equals( row2Column.getValue() );
				}
				else if ( row1Column.getValue() == null && row2Column.getValue() != null )
				{
					success = false;
				}
				else if ( row1Column.getValue() != null && row2Column.getValue() == null )
				{
					success = false;
				}
				else
				{
					// Beide Werte sind null
					success = true;
				}
				
				if ( success != true )
				{
					columnsAreEqual = false;
				}
				
				// The result is labelled with the compatible definition's name. That name may
				// differ from the map key, which is the first definition's name.
				final ColumnComparisonResult columnResult = new ColumnComparisonResult( definition.getName(), row1Column.getValue(), row2Column.getValue(), success );
				columnResults.add( columnResult );
			}
		}
		
		// If no column passes the filter, the rows count as equal.
		final RowComparisonResult result = new RowComparisonResult( row1, row2, columnsAreEqual, columnResults );
		
		return result;	
	}

	 /**
	  * 
	  * @param columns Spalten ohne ColumnDefinition-Objekt werden übersprungen.
	  * @return	Die Spalten, zugeordnet zum Namen ihrer ersten Definition.
	  */
	private HashMap<String, Column> convertToMap( Set<Column> columns )
	{
		// A later column whose first definition has the same name replaces an earlier one.
		final HashMap<String, Column> map = new HashMap<String, Column>( columns.size() );
		
		for ( Column column : columns )
		{
			// Prüfe, ob mindestens eine ColumnDefinition enthalten ist
			if ( !column.getDefinitions().getColumnDefinitions().isEmpty() )
			{
				ColumnDefinition definition = (ColumnDefinition) column.getDefinitions().getColumnDefinitions().get( 0 );	
				map.put( definition.getName(), column );
			}
		}
		
		return map;
	}
}
