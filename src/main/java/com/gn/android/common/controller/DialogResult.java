package com.gn.android.common.controller;

import android.app.Activity;

/**
 * <p>
 * This enum specifies possible results that can be delivered by a dialog. This enum can be seen as
 * an <b>extension</b> of the constants in {@link android.app.Activity} used for results,
 * for example, <i>Activity.RESULT_OK</i>.
 * </p>
 * 
 */
public enum DialogResult {

	/**
	 * Shows that the user has accepted.
	 */
	ACCEPTED(2),
	/**
	 * Shows that the user has declined.
	 */
	DECLINED(3);

	final int resultCode;

	/**
	 * Codes equal to RESULT_OK, RESULT_CANCELED or RESULT_FIRST_USER are rejected. Throwing here
	 * fails initialization of the whole enum.
	 */
	DialogResult(int resultCode) {
		boolean discouragedResultNumber = resultCode == Activity.RESULT_OK
				|| resultCode == Activity.RESULT_CANCELED
				|| resultCode == Activity.RESULT_FIRST_USER;

		if (!discouragedResultNumber) {
			this.resultCode = resultCode;
		} else {
			throw new RuntimeException("The result number could not be set, because the number is "
					+ "already used by an android default result constant");
		}
	}

}
