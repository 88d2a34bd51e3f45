/*
 * Unchecked exception thrown by TableWriter.write when a batch does not apply fully;
 * RemoteException and OperationApplicationException are wrapped through the message-and-cause
 * constructor.
 */
package com.gn.android.addressbook.database.io.write;

public class TableWriterException extends RuntimeException {
	private static final long serialVersionUID = 4982800911937083976L;

	public TableWriterException() { super(); }
	public TableWriterException(final String detailMessage, final Throwable throwable) { super(detailMessage, throwable); }
	public TableWriterException(final String detailMessage) { super(detailMessage); }
	public TableWriterException(final Throwable throwable) { super(throwable); }
	
	
}
