/*
 * Unchecked exception for failures while reading a table. TableReader.read(Table) wraps any error
 * in it with the message-and-cause constructor, keeping the original cause.
 */
package com.gn.android.addressbook.database.io.read;

public class TableReaderException extends RuntimeException {

	private static final long serialVersionUID = -8091784977552200073L;

	public TableReaderException() {
	}

	public TableReaderException(String detailMessage) {
		super(detailMessage);
	}

	public TableReaderException(Throwable throwable) {
		super(throwable);
	}

	public TableReaderException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
