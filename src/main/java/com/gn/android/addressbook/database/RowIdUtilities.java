package com.gn.android.addressbook.database;

import android.content.ContentResolver;
import android.net.Uri;

import com.gn.android.addressbook.database.entity.Table;
import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.common.exception.ArgumentNullException;
import com.gn.common.utility.array.ArrayConverter;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Klasse zum Erstellen von verschiedenen Informationen über den Inhalt der id-spezifischen Spalte (i.d.R. "_id") der 
 * Datenbank. Zum Beispiel die Prüfung, ob in einer bestimmten Tabelle eine Zeile mit einer bestimmten rowId
 * in der Datenbank existiert.
 */
public class RowIdUtilities 
{
	private final ContentResolver contentResolver;
	private final Uri tableUri;
	
	/**
	 * @param contentResolver
	 * @param tableUri
	 */
	public RowIdUtilities( ContentResolver contentResolver, Uri tableUri )
	{
		if ( contentResolver == null )
		{
			throw new ArgumentNullException();
		}
		
		this.contentResolver = contentResolver;
		// tableUri may be null here. The query methods then throw ArgumentNullException when they
		// build their QueryExecutor.
		this.tableUri = tableUri;
	}
	
	public ContentResolver getContentResolver() 
	{
		return this.contentResolver;
	}

	/**
	 * The uri of the table on which this class performs query operations.
	 */
	public Uri getTableUri()
	{
		return this.tableUri;
	}
	
	/**
	 * Erstellt eine {@link HashMap}, die für jede rowId der Zeilen der übergebenen Tabelle angibt, ob diese in der 
	 * Tabelle mit der uri {@link #getTableUri()} existiert.
	 * 
	 * @return	Zuordnung jeder rowId zu ihrer Existenz in der Datenbank.
	 */
	public HashMap<Long, Boolean> createIdsExistenceMap( Uri tableUri, Table<?> table, String idColumnName ) 
	{
		// This tableUri is only checked for null. The rows are looked up in getTableUri(), not in
		// this argument.
		if ( tableUri == null )
		{
			throw new ArgumentNullException();
		}
		if ( table == null )
		{
			throw new ArgumentNullException();
		}
		// An empty table is rejected rather than giving an empty map. Duplicate row ids collapse
		// in the set below, so the map can have fewer entries than the table has rows.
		if ( table.getRows().isEmpty() )
		{
			throw new IllegalArgumentException( "Die Existenz von Tabellenzeilen konnte nicht geprüft werden, da die Liste der übergebenen Zeilen-IDs keine id's enthält." );
		}
		
		// Extrahiere Zeilen-IDs aus der übergebenen Tabelle
		final HashSet<Long> idsToSearch = new HashSet<Long>();
		{
			for ( TableRow row : table.getRows() )
				idsToSearch.add( Long.valueOf( row.getRowId() ) );
		}
		final HashMap<Long, Boolean> booleans = createIdsExistenceMap( tableUri, idColumnName, idsToSearch );
		
		return booleans;
	}
	
	/**
	 * Erstellt eine {@link HashMap}, die für jede der übergebenen ids angibt, ob diese in der 
	 * Tabelle mit der uri {@link #getTableUri()} existiert.
	 * 
	 * @param idColumnName	Name der id-Spalte.
	 * @param idsToSearch	Die ids, deren Existenz geprüft wird.
	 * @return	Zuordnung jeder id zu ihrer Existenz in der Datenbank.
	 */
	public HashMap<Long, Boolean> createIdsExistenceMap( Uri tableUri, String idColumnName, HashSet<Long> idsToSearch )
	{
		// Prüfe Argumente
		if ( tableUri == null )
		{
			throw new ArgumentNullException();
		}
		
		if ( idsToSearch == null )
		{
			throw new ArgumentNullException();
		}
		
		if ( idsToSearch.isEmpty() )
		{
			throw new IllegalArgumentException( "Die Existenz von Tabellenzeilen konnte nicht geprüft werden, da die Liste der übergebenen Zeilen-IDs keine id's enthält." );
		}
		
		// idColumnName must be non-empty, but the lookup below reads the _ID column through
		// QueryExecutor whatever this name is.
		if ( idColumnName == null )
		{
			throw new ArgumentNullException();
		}
		
		if ( idColumnName.length() == 0 )
		{
			throw new IllegalArgumentException( "Die Existenz von Tabellenzeilen konnte nicht geprüft werden, da der übergebene Spaltenname keine Zeichen enthält." );
		}
		
		// Führe Abfrage auf der Tabelle durch, in welcher gesucht wird.
		final QueryExecutor queryExecutor = new QueryExecutor( getContentResolver(), getTableUri() );
		final List<Long> rowIDs = queryExecutor.queryRowIdList();
		
		// Für alle übergebenen IDs wird in den aufsteigend sortierten rowId's der Tabelle gesucht
		final HashMap<Long, Boolean> existenceMap = new HashMap<Long, Boolean>();
		{
			for ( Long idToSearch : idsToSearch )
			{
				// binarySearch needs ascending order, which queryRowIdList gets from its ORDER BY.
				// A negative result means absent. For example, ids [3, 7, 9] searched for 5 give
				// -2.
				if ( Collections.binarySearch( rowIDs, idToSearch ) < 0 )
					existenceMap.put( idToSearch, Boolean.FALSE );
				else
					existenceMap.put( idToSearch, Boolean.TRUE );
				
			}
		}
		
		return existenceMap;
	}
	
	/**
	 * Funktion zum Prüfen der Existenz der durch rowId identifizierten Zeile.
	 * 
	 * @param rowId
	 * @return	<code>true</code>, wenn die rowId in der Tabelle existiert. Sonst <code>false</code>.
	 */
	public boolean checkRowIdExists( long rowId )
	{
		// Führe Abfrage auf der Tabelle durch, in welcher gesucht wird.
		final QueryExecutor queryExecutor = new QueryExecutor( getContentResolver(), getTableUri() );
		// Every row id of the table is read. The loop does not stop at the first match, so the
		// result is true if any id equals rowId.
		final long[] rowIDs = queryExecutor.queryRowIds();
		
		boolean exists = false;
		
		for ( long currentRowId : rowIDs )
		{
			if ( currentRowId == rowId )
			{
				exists = true;
			}
		}
		
		return exists;
	}
	
	/**
	 * Keeps the row order of table.getRows() and keeps duplicate ids.
	 */
	public static LinkedList<Long> extractRowIdList( Table<?> table )
	{
		if ( table == null )
		{
			throw new ArgumentNullException();
		}
		
		final LinkedList<Long> currentIds = new LinkedList<Long>();
		
		for ( TableRow currentRow : table.getRows() )
		{
			currentIds.add( currentRow.getRowId() );
		}
		
		return currentIds;
	}
	
	public static long[] extractRowIds( Table<?> table )
	{
		if ( table == null )
		{
			throw new ArgumentNullException();
		}
		
		final List<Long> idsSet = extractRowIdList( table );
		final Long[] ids = idsSet.toArray( new Long[ idsSet.size() ] );
		final long[] primitiveIds = ArrayConverter.longPrimitives( ids );
		
		return primitiveIds;
	}
	
	/**
	 * Concatenates the ids of all tables in argument order. A null element in tables throws
	 * ArgumentNullException from extractRowIdList.
	 */
	public static long[] extractRowIds( Table<?> ... tables )
	{
		if ( tables == null )
		{
			throw new ArgumentNullException();
		}
		
		final List<Long> currentIds = extractRowIdList( tables );
		final Long[] ids = currentIds.toArray( new Long[ currentIds.size() ] );
		final long[] primitiveIds = ArrayConverter.longPrimitives( ids );
		
		return primitiveIds;
	}
	
	public static List<Long> extractRowIdList( Table<?> ... tables )
	{
		if ( tables == null )
		{
			throw new ArgumentNullException();
		}
		
		final LinkedList<Long> currentIds = new LinkedList<Long>();
		
		for ( Table<?> table : tables )
		{
			currentIds.addAll( extractRowIdList( table ) );
		}
		
		return currentIds;
	}
}
