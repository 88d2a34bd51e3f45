package com.gn.android.database.column.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation to specify various column definitions for one {@link Column} field.
 * <p>
 * Use this annotation if you can't or don't want to use multiple annotated fields to describe the same field name. This annotation nests one or multiple column definitions in one {@link Column} array.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ColumnDefinitions
{
	/**
	 * Returns an array of {@link Column} definitions for this class field.
	 */
	public abstract Column[] value();
}
