/*
 * Unchecked, so constructors throw it undeclared; it carries no message.
 */
package com.gn.base.exception;

/**
 * Thrown when a required argument or value is null.
 */
public class NullArgumentException extends RuntimeException {
    public NullArgumentException() {
        super();
    }
}
