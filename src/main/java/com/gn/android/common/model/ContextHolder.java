package com.gn.android.common.model;

import android.content.Context;

import com.gn.base.exception.NullArgumentException;

/**
 * Utility class for holding a <code>Context</code>.
 * @see Context
 */
public final class ContextHolder {
    private final Context context;
    
	/**
	 * Rejects null, so the held context is never null.
	 */
	public ContextHolder(final Context context) {
		// precondition check
		if(context == null) {
			throw new NullArgumentException();
		}
		
		// initialize object
		this.context = context;
	}
}
