/*
 * Qualifiers a write check may attach to a WriteAccess.
 */
package com.gn.android.database.column;

public enum WriteFlag
{
	WRITEABLE_UNKNOWN, NO_TESTVALUE_CHECK, TWICE_WRITE_NEEDED, VALUE_CHANGES_ON_WRITE;
}
