/*
 * Abstract TableComparer subtype that declares no members of its own.
 */
package com.gn.android.addressbook.database.comparison;

public abstract class WritableColumnsTableComparer extends TableComparer
{
	
}
