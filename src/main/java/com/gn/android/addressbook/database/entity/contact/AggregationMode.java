package com.gn.android.addressbook.database.entity.contact;

/**
 * Members carry the values 0, 2 and 3; there is no member for 1.
 */
public enum AggregationMode {

	AGGREGATION_MODE_DEFAULT(0), 
	AGGREGATION_MODE_SUSPENDED(2), 
	AGGREGATION_MODE_DISABLED(3);

	private final long mode;

	private AggregationMode(long mode) {
		this.mode = mode;
	}

	public long getMode() {
		return mode;
	}

	/**
	 * Checks if the given mode is valid or not.
	 * 
	 * @param mode The mode to check.
	 * @return <code>true</code> - if the given mode is valid; <code>false</code> - otherwise.
	 */
	public static boolean isValid(long mode) {
		// Example: isValid(2) is true, while isValid(1) and isValid(-1) are false.
		return mode == AGGREGATION_MODE_DEFAULT.getMode()
				|| mode == AGGREGATION_MODE_DISABLED.getMode()
				|| mode == AGGREGATION_MODE_SUSPENDED.getMode();
	}

}
