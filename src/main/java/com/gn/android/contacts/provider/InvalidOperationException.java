package com.gn.android.contacts.provider;

/**
 * <p>An exception that is thrown, if an operation could not be performed.</p>
 */
public final class InvalidOperationException extends RuntimeException {

    /**
     * Unchecked, so callers are not forced to declare or catch it.
     */
    public InvalidOperationException() {
    }

    public InvalidOperationException(String detailMessage) {
        super(detailMessage);
    }

}
