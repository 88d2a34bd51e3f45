package com.gn.android.addressbook.database.edit;

import com.gn.android.addressbook.database.entity.TableRow;

/**
 * Enables the user to create edited TableRows.
 */
public abstract class RowEditor {

	/**
	 * Creates an edited row.
	 * 
	 * @param row
	 *            the original row
	 * @return the row to be edited (or the new edited row)
	 */
	abstract public TableRow createEditRow(TableRow row);

	/**
	 * Returns a new edited instance of the input value.
	 * 
	 * @param i
	 *            the integer to be edited
	 * @return the edited integer
	 */
	int editInt(int i) {
		// Every result equals i + 1, except Integer.MAX_VALUE. There i + 1 overflows to
		// Integer.MIN_VALUE, and MIN_VALUE % MIN_VALUE is 0. So 5 gives 6 and MAX_VALUE gives 0.
		return (i + 1) % Integer.MIN_VALUE;
	}

	/**
	 * Returns a new edited instance of the input value.
	 * 
	 * @param l
	 *            the long to be edited
	 * @return the edited long
	 */
	long editLong(long l) {
		// Same rule as editInt for long: 41 gives 42, and Long.MAX_VALUE gives 0.
		return (l + 1) % Long.MIN_VALUE;
	}

	/**
	 * Returns a new edited instance of the input value.
	 * 
	 * @param s
	 *            the string to be edited
	 * @return the edited string
	 */
	String editString(String s) {
		// A null input yields "null-edited" through string concatenation.
		return s + "-edited";
	}

	/**
	 * Returns a new edited instance of the input value.
	 * 
	 * @param b
	 *            the byte to be edited
	 * @return the edited byte
	 */
	byte editByte(byte b) {
		// b is widened to int before adding. So 127 gives 0, -1 gives 0, and -128 gives -127.
		return (byte) ((b + 1) % 128);
	}

}
