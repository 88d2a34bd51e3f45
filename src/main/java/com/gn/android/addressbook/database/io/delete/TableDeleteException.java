/*
 * Unchecked exception that TableDeleter throws, when checking is requested, if the row is missing
 * or the deleted-row count is not one.
 */
package com.gn.android.addressbook.database.io.delete;

public class TableDeleteException extends RuntimeException {

	private static final long serialVersionUID = -9125394673754118815L;

	public TableDeleteException() {
	}

	public TableDeleteException(String message) {
		super(message);
	}

	public TableDeleteException(Throwable cause) {
		super(cause);
	}

	public TableDeleteException(String message, Throwable cause) {
		super(message, cause);
	}
}
