package com.gn.android.addressbook.database.comparison;

/**
 * Vergleicht 2 Zeilen in den Spaltenwerten paarweise, wobei nur Spalten verglichen werden, die 
 * in das Addressbuch geschrieben werden können.
 */
public abstract class WritableColumnsRowComparer extends TableRowComparer 
{	
}
