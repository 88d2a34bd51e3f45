package com.gn.android.addressbook.database;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.gn.base.exception.NullArgumentException;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Runs queries against one fixed table uri. Both the resolver and the uri are required and never
 * change after construction.
 */
public class QueryExecutor 
{
	private final ContentResolver contentResolver;
	private final Uri tableUri;
	
	/**
	 * @param contentResolver
	 * @param tableUri
	 */
	public QueryExecutor( ContentResolver contentResolver, Uri tableUri )
	{
		if ( contentResolver == null )
		{
			throw new NullArgumentException();
		}
		
		if ( tableUri == null )
		{
			throw new NullArgumentException();
		}
		
		this.contentResolver = contentResolver;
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
	 * Führt eine Abfrage der gesamten Tabelle über einen {@link ContentResolver} durch. Das 
	 * {@link Cursor}-Objekt ist dabei bereits über {@link Cursor#moveToFirst()} auf die erste Zeile bezogen. 
	 * 
	 * @return	Das Ergebnis der Abfrage.
	 * @throws AndroidQueryException Wenn die Datenbankabfrage wegen unbekannter Fehler fehlschlägt. 
	 */
	public Cursor query()
	{
		// A null projection, selection and sort order request all columns and all rows, in the
		// provider's default order.
		final Cursor cursor = getContentResolver().query( getTableUri(), null, null, null, null );
		
		// Umgang mit fehlgeschlagener Abfrage
		if ( cursor == null )
		{
			throw new AndroidQueryException( "Die Datenbankabfrage auf der Tabelle mit der uri=" + getTableUri() + " ist aufgrund eines unbekannten Fehlers fehlgeschlagen." );
		}
		
		// The result of moveToFirst is ignored. On an empty table the cursor comes back with no
		// current row. The caller owns the returned cursor and has to close it.
		cursor.moveToFirst();
		
		return cursor;
	}
	
	/**
	 * Führt eine Abfrage der Werte in den spezifizierten Spalten der gesamten Tabelle über einen {@link ContentResolver} durch und gibt 
	 * das {@link Cursor}-Objekt mit dem Ergebnis der Abfrage zurück. Dieses ist dabei bereits über {@link Cursor#moveToFirst()} auf die erste Zeile bezogen. 
	 * 
	 * @param columnNames	Namen der abzufragenden Spalten.
	 * @return	Das Ergebnis der Abfrage.
	 * @throws AndroidQueryException Wenn die Datenbankabfrage wegen unbekannter Fehler fehlschlägt.
	 */
	public Cursor query( Set<String> columnNames )
	{
		if ( columnNames == null )
		{
			throw new NullArgumentException();
		}
		
		// The column order follows the set's iteration order, so read the columns by name, not by
		// position.
		final String[] projection = columnNames.toArray( new String [ columnNames.size() ] );
		final Cursor cursor = getContentResolver().query( getTableUri(), projection, null, null, null );
				
		// Umgang mit fehlgeschlagener Abfrage
		if ( cursor == null )
		{
			throw new AndroidQueryException( "Die Datenbankabfrage auf der Tabelle mit der uri=" + getTableUri() + " ist aufgrund eines unbekannten Fehlers fehlgeschlagen." );
		}
		
		cursor.moveToFirst();
		
		return cursor;
	}
	
	/**
	 * Liefert die rowId's der Tabelle, aufsteigend sortiert.
	 * 
	 * @return	Die aufsteigend sortierten rowId's.
	 */
	public List<Long> queryRowIdList()
	{
		final String columnName = BaseColumns._ID;
		final LinkedList<Long> ids = new LinkedList<Long>();
		
		// Führe Abfrage auf Tabelle aus
		final Cursor cursor = getContentResolver().query( getTableUri(), new String[]{ columnName }, null, null, columnName + " ASC" );
		
		// Prüfe Cursor
		if ( cursor == null )
		{
			throw new AndroidQueryException( "Das Abfragen der rowId's der Tabelle mit der uri=" + getTableUri() + " ist aufgrund eines unbekannten Fehlers fehlgeschlagen." );
		}

		try
		{
			cursor.moveToFirst();
			
			// Die Tabelle ist leer
			if ( cursor.getCount() == 0 )
			{
				return ids;
			}
			// Iteriere über jede Zeile der Tabelle
			do
			{
				// Extrahiere die id der Zeile
				final int idColumnIndex = cursor.getColumnIndexOrThrow( columnName );
				final long id = cursor.getLong( idColumnIndex );				
				ids.add( id );
				
			} while( cursor.moveToNext() );
			
		}
		finally
		{
			// This runs in every case, including the early return for an empty table.
			cursor.close();
		}
		
		return ids;
	}
	
	public long[] queryRowIds()
	{
		final List<Long> idList = queryRowIdList();
		final long[] ids = new long[ idList.size() ];
		
		for ( int i = 0; i < idList.size() ; i++ )
		{
			ids[ i ] = idList.get( i ).longValue();
		}
		
		return ids;
	}
}
