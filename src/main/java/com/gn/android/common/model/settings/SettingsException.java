package com.gn.android.common.model.settings;

/**
 * Exception for signalizing problems with the app settings.
 */
public final class SettingsException extends RuntimeException {

	
	/**
	 * Unchecked, so methods throwing it need no throws clause.
	 */
	public SettingsException() {
		super();
	}
	
	public SettingsException(final String message) {
		super(message);
	}
}
