/*
 * Unchecked exception for permission problems, with or without a message, so callers need not
 * declare it.
 */
package com.gn.android.common.model.permission;

/**
 * Exception for signalizing permission problems.
 */
public final class PermissionException extends RuntimeException {

	
	public PermissionException() {
		super();
	}
	
	public PermissionException(final String message) {
		super(message);
	}
}
