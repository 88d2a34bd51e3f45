package com.gn.android.database.column.definition;

import com.gn.android.model.version.AndroidVersion;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

/**
 * A class to manage a set of compatible {@linkplain ColumnDefinition column definitions}.
 * <p>
 * Compatible column definitions have to describe exactly the same column and consequently the column values can be stored in the same object field.
 *
 */
public class SingleColumnDefinitions
{
	// Fields and getters
	private final List<ColumnDefinition> columnDefinitions;

	/**
	 * Constructor.
	 */
	public SingleColumnDefinitions()
	{
		// Set the given parameters
		super();

		// 1. Instantiate the list storing the column definitions
		this.columnDefinitions = new LinkedList<ColumnDefinition>();
	}

	/**
	 * Returns the list of column definitions describing the different versions of one column.
	 */
	public List<ColumnDefinition> getColumnDefinitions()
	{
		// This returns the live internal list rather than a copy. The parser fills it directly,
		// and any caller mutation changes this object.
		return this.columnDefinitions;
	}

	/**
	 * Finds the oldest column definition in the internal column definitions.
	 *
	 * @return Returns the default column definition.
	 */
	public ColumnDefinition findDefaultDefinition()
	{
		// This stays null for an empty list, so an empty instance returns null rather than
		// throwing.
		ColumnDefinition oldestColumnDefinition = null;

		// 0. Find the column definition with the lowest Android SDK number
		for (final ColumnDefinition current : getColumnDefinitions())
		{
			// 1. Get the current values
			final int currentSdkNumber = current.getSdkVersion().getSdkNumber();

			// 2. Compare the current values with the oldest values
			if (oldestColumnDefinition == null)
			{
				// Set the SDK number of the first iterated column definition as the lowest SDK number
				oldestColumnDefinition = current;
				// The first definition becomes the baseline without being compared.
				continue;
			}

			// 1. Get the oldest value
			final int oldestSdkNumber = oldestColumnDefinition.getSdkVersion().getSdkNumber();

			// 2. Replace the oldest column definition if the current sdk number is smaller
			if (oldestSdkNumber > currentSdkNumber)
			{
				// Because the comparison is strict, the earlier entry wins on a tie. For SDK
				// numbers 8, 4, 4, the first definition with 4 is returned.
				oldestColumnDefinition = current;
			}
		}

		// 1. Return the oldest column definition
		return oldestColumnDefinition;
	}

	/**
	 * Returns the column definition with the highest Android version which is lower than or equal to the given one.
	 *
	 * @param platformVersion the maximum Android version to return a column definition
	 *
	 * @return
	 * Returns the found column definition with the highest Android version which is lower than or equal to the given value.
	 * Or null if no column definition was found.
	 */
	@SuppressWarnings("null")
	public ColumnDefinition findCompatibleDefinition(final AndroidVersion platformVersion)
	{
		// The result is null when the list is empty or when every definition needs a newer SDK.
		// For example, definitions 4, 11 and 16 with platform 14 give 11, and with platform 3 they
		// give null.
		ColumnDefinition latestColumnDefinition = null;

		// Check the given parameters
		// 0. The platform version has to be given
		if (platformVersion == null)
		{
			// The platform version is checked before the loop, so a null argument throws even when
			// the list is empty.
			throw new ArgumentNullException();
		}

		// 1. Find the column definition with the highest Android version which is lower or equal to the given one
		for (final ColumnDefinition current : getColumnDefinitions())
		{
			// 1. Get the current definitions values
			final int currentSdkNumber = current.getSdkVersion().getSdkNumber();

			// 2. Check if the current column definition has to be considered
			if (currentSdkNumber <= platformVersion.getSdkNumber())
			{
				// Only version numbers equal or lower than the given one might get considered

				// 1. Compare the current column definition version number with the latest considered
				if (latestColumnDefinition == null)
				{
					// The current definition is the latest definition until now
					latestColumnDefinition = current;
				}
				else
				{
					// 1. Get the latest column definition values
					final int latestSdkNumber = latestColumnDefinition.getSdkVersion().getSdkNumber();

					// 2. Check if the current column definition has to replace the latest one
					if (latestSdkNumber < currentSdkNumber)
					{
						// The current definition has a higher platform version than the previous latest one
						latestColumnDefinition = current;
					}
				}
			}
		}

		// 2. Return the latest column definition found
		return latestColumnDefinition;
	}

	@Override
	public String toString()
	{
		return "columnDefinitions("
				+ getColumnDefinitions().toString()
				+ ")";
	}
}
