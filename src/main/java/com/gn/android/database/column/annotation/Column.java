package com.gn.android.database.column.annotation;

import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.ReadFlag;
import com.gn.android.database.column.WriteFlag;
import com.gn.android.model.version.AndroidVersion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation to flag a class field as a database table column.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column
{
	// Methods
	/**
	 * Short value describing the column e.g. the table header in a database view.
	 *
	 * @return Returns a short uniquename of this field.
	 */
	public abstract String name();

	/**
	 * Value describing the data type of this column.
	 *
	 * This value has to match the class type of the annotated class field otherwise a parser won't be able to parse the column information.
	 */
	public abstract ColumnDataType dataType();

	/**
	 * Returns the minimum Android SDK version, this field was supported from.
	 */
	public abstract AndroidVersion sdkVersion();

	/**
	 * Returns true if the column can be read.
	 */
	public abstract boolean readable();

	/**
	 * Returns true if the column can be written.
	 */
	public abstract boolean writeable();

	/**
	 * Returns the read access restrictions of this column.
	 */
	public abstract ReadFlag[] readFlags() default {  };

	/**
	 * Returns the write access restrictions of this column.
	 */
	public abstract WriteFlag[] writeFlags() default {  };

	/**
	 * Returns true if the column exists in the database table.
	 */
	public abstract boolean exists() default true;
}
