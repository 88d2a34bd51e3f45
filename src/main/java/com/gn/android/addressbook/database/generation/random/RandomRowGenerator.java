/*
 * Holds the random helpers shared by the random row generators in this package.
 */
package com.gn.android.addressbook.database.generation.random;

import com.gn.android.addressbook.database.generation.RowGenerator;

import java.util.Random;

public abstract class RandomRowGenerator extends RowGenerator {

	/**
	 * A new Random is created on each call, and the value is passed through Math.abs.
	 */
	long generateRowIdLong() {
		long rowId = Math.abs(new Random().nextLong());
		return rowId;
	}

	int generateRowIdInteger() {
		int rowId = Math.abs(new Random().nextInt());
		return rowId;
	}
}
