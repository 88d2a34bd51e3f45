/*
 * Unchecked exception thrown by TableValidator and DataTableValidator when a table breaks a rule
 * checked before writing, such as duplicate rowIds or an undecodable photo.
 */
package com.gn.android.addressbook.database.validation;

public class TableValidationException extends RuntimeException {
	private static final long serialVersionUID = -3563864514432612739L;

	public TableValidationException() { super(); }
	public TableValidationException(final String detailMessage) { super(detailMessage); }
	public TableValidationException(final Throwable throwable) { super(throwable); }
	public TableValidationException(final String detailMessage, final Throwable throwable) { super(detailMessage, throwable); }
	
}
