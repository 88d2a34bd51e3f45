package com.gn.android.database.column;

import com.gn.common.exception.ArgumentNullException;

import java.util.Set;
import java.util.TreeSet;

public class NewColumnFinder
{
	/**
	 * Find new columns from all columns.
	 * 
	 * @param existingColumns
	 *            The already existing columns to exclude.
	 * @param excludedColumns
	 *            The columns being excluded from comparison.
	 * @param restrictedColumns
	 *            The column names to which the search for new columns is restricted.
	 * @param allColumns
	 *            All columns to search for new columns.
	 * @return All columns which are neither excluded nor already existing and which are contained in the restricted column list.
	 */
	public Set<TableColumn> findNewColumns(final Set<String> existingColumns, final Set<String> excludedColumns,
			final Set<String> restrictedColumns, final Set<TableColumn> allColumns)
	{
		// check args
		if (existingColumns == null)
		{
			throw new ArgumentNullException();
		}
		if (excludedColumns == null)
		{
			throw new ArgumentNullException();
		}
		if (restrictedColumns == null)
		{
			throw new ArgumentNullException();
		}
		if (allColumns == null)
		{
			throw new ArgumentNullException();
		}

		// TreeSet orders by TableColumn.compareTo, which compares names only, so of two columns
		// with the same name only the first one added is kept.
		Set<TableColumn> newColumns = new TreeSet<TableColumn>();
		for (TableColumn column : allColumns)
		{
			String columnName = column.getName();
			// check exclude list
			if (excludedColumns.contains(columnName) == true)
			{
				continue;
			}

			// check already existing
			if (existingColumns.contains(columnName) == true)
			{
				continue;
			}

			// consider only columns of the restricted column list
			if (restrictedColumns.contains(columnName) == true)
			{
				newColumns.add(column);
			}
		}

		return newColumns;
	}
}
