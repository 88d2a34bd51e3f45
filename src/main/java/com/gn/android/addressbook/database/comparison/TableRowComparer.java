package com.gn.android.addressbook.database.comparison;

import com.gn.android.addressbook.database.entity.TableRow;

/**
 * Klasse zum Vergleich von Zeilenobjekten, die die Informationen über eine Zeile in einer Addressbuch-Tabelle enthalten.
 */
public abstract class TableRowComparer 
{	
	/**
	 * Wird verwendet, um zwei Zeile-Objekte auf gleichen Spalteninhalt zu vergleichen.
	 * 
	 * @param row1
	 * @param row2
	 * @return	Das Ergebnis des Vergleichs.
	 */
	public abstract RowComparisonResult compareRows( TableRow row1, TableRow row2 );
	
}
