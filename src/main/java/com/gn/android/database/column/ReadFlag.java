/*
 * Qualifiers a read check may attach to a ReadAccess.
 */
package com.gn.android.database.column;

public enum ReadFlag
{
	READABLE_UNKNOWN, VALUE_CHANGES_ON_WRITE, NO_TESTVALUE_CHECK;
}
