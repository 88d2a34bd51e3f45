package com.gn.android.common.model.info;

import android.content.ContentResolver;
import android.provider.Settings;

import com.gn.base.exception.NullArgumentException;

/**
 * Provides a wrapper interface for reading system settings.
 * @see Settings
 */
public final class SystemSettings {

	private final ContentResolver resolver;
	
	
	/**
	 * A null resolver fails here rather than on the first read.
	 */
	public SystemSettings(final ContentResolver resolver) {
		// precondition check
		if(resolver == null) {
			throw new NullArgumentException();
		}
		
		// initialize object
		this.resolver = resolver;
	}

	
	/**
	 * Returns the value for the specified key.
	 * @param key The system setting key. Should NOT be <code>null</code>.
	 * @return The value of the setting, which can be <code>null</code>, if the key is invalid.
	 */
	public final String getSetting(final String key) {
		// This reads Settings.System only, and gives null for an unknown key.
		return Settings.System.getString(this.resolver, key);
	}
}
