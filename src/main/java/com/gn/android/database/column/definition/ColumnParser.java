package com.gn.android.database.column.definition;

import com.gn.android.database.column.Column;
import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.ReadAccess;
import com.gn.android.database.column.WriteAccess;
import com.gn.android.database.column.annotation.ColumnDefinitions;
import com.gn.android.model.version.AndroidVersion;
import com.gn.common.exception.ArgumentNullException;
import com.gn.common.utility.reflections.ReflectionUtilities;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A class for parsing a database column annotations of an object.
 *
 */
public class ColumnParser
{
	/**
	 * Parses and returns the java annotations indicating the object columns.
	 *
	 * @param object the object to parse the java annotations off
	 *
	 * @return Returns a table columns of the given object.
	 *
	 * @throws ArgumentNullException if the given object is null
	 */
	@SuppressWarnings("null")
	public Set<Column> parse(final Object object)
	{
		// Check the given parameters
		if (object == null)
		{
			// If no given object is not null there is no way to extract the annotations
			throw new ArgumentNullException();
		}

		// 1. Retrieve all field annotations
		final ReflectionUtilities reflectionUtilities = new ReflectionUtilities();
		final List<Field> fields = reflectionUtilities.retrieveNonStaticFields(object.getClass());
		// A HashSet keeps no field order, so callers must not rely on the order of the returned
		// columns.
		final Set<Column> columns = new HashSet<Column>();

		// 2. Try to extract the column annotations out of the retrieved class field annotations
		// Loop through the whole class because there is no kind of search a feature from the annotation library
		for (final Field field : fields)
		{
			// 1. Get all field annotations
			final Annotation[] annotations = field.getAnnotations();

			// 2. Try to parse the wanted annotation out of the fields
			for (final Annotation annotation : annotations)
			{
				// 1. Check the annotation
				if (annotation.annotationType().equals(com.gn.android.database.column.annotation.Column.class))
				{
					// Try to parse the field annotation
					final Column column = parseColumn(object, field, (com.gn.android.database.column.annotation.Column)annotation);
					// The inner loop checks every annotation of the field. A field carrying both a
					// single column annotation and nested definitions therefore adds two separate
					// columns.
					columns.add(column);
				}
				else if (annotation.annotationType().equals(ColumnDefinitions.class))
				{
					// Try to parse the nested field annotation
					final Column column = parseColumn(object, field, (ColumnDefinitions)annotation);
					columns.add(column);
				}
			}
		}

		// 3. Return the parsed columns
		return columns;
	}

	/**
	 * Tries to parse the pair of {@link ColumnDefinitions} annotation and object reference to a {@link Column}.
	 *
	 * @param instance the instance to determine the {@link Column} value of
	 * @param field the field of the given instance annotated with the given definitions
	 * @param definitions the field annotation to be parsed
	 *
	 * @return
	 * Returns the {@link Column} represented by the given representation.
	 *
	 * @throws ArgumentNullException
	 * if the given instance, field or definitions is null
	 */
	@SuppressWarnings("null")
	private Column parseColumn(final Object instance, final Field field, final ColumnDefinitions definitions)
	{
		// Check the given parameters
		// 1. The instance has to be given
		if (instance == null)
		{
			// These guards repeat the caller's checks so the method stays correct if it is called
			// from elsewhere.
			throw new ArgumentNullException();
		}
		// 2. The field has to be given
		if (field == null)
		{
			throw new ArgumentNullException();
		}
		// 3. The field annotation has to be given
		if (definitions == null)
		{
			throw new ArgumentNullException();
		}

		// 1. Parse the given column definitions one by one
		final SingleColumnDefinitions columnDefinitions = new SingleColumnDefinitions();

		// The annotation type is written fully qualified because the model Column shares its
		// simple name. Each nested annotation becomes one entry, in declaration order. An empty
		// array yields a column with no definitions, whose findDefaultDefinition returns null.
		for (final com.gn.android.database.column.annotation.Column annotationColumnDefinition : definitions.value())
		{
			// Parse the current column definition
			final ColumnDefinition columnDefinition = parseColumnDefinition(instance, field, annotationColumnDefinition);
			columnDefinitions.getColumnDefinitions().add(columnDefinition);
		}

		// 2. Get the value of the given instance field
		final ReflectionUtilities reflectionUtilities = new ReflectionUtilities();
		// The field value is read only after every nested definition has been built, so a failing
		// definition throws before the field is touched.
		final Object value = reflectionUtilities.getFieldValue(instance, field);

		// 3. Return the parsed column definition
		final Column column = new Column(columnDefinitions, value);
		return column;
	}

	/**
	 * Tries to parse the pair of {@link com.gn.android.database.column.annotation.Column} annotation and object reference to a {@link Column}.
	 *
	 * @param instance the instance to determine the {@link Column} value of
	 * @param field the field of the given instance annotated with the given definition
	 * @param definition the field annotation to be parsed
	 *
	 * @return Returns the {@link Column} represented by the given representation.
	 *
	 * @throws ArgumentNullException if the given instance, field or definition is null
	 */
	@SuppressWarnings("null")
	private Column parseColumn(final Object instance, final Field field, final com.gn.android.database.column.annotation.Column definition)
	{
		// Check the given parameters
		// 1. The instance has to be given
		if (instance == null)
		{
			throw new ArgumentNullException();
		}
		// 2. The field has to be given
		if (field == null)
		{
			throw new ArgumentNullException();
		}
		// 3. The field annotation has to be given
		if (definition == null)
		{
			throw new ArgumentNullException();
		}

		// 1. Parse the column definition
		final ColumnDefinition columnDefinition = parseColumnDefinition(instance, field, definition);
		// A single annotation is wrapped in a one-element list, so both paths produce columns of
		// the same shape.
		final SingleColumnDefinitions columnDefinitions = new SingleColumnDefinitions();
		columnDefinitions.getColumnDefinitions().add(columnDefinition);

		// 2. Get the value of the given instance field
		final ReflectionUtilities reflectionUtilities = new ReflectionUtilities();
		final Object value = reflectionUtilities.getFieldValue(instance, field);

		// 3. Return the parsed column definition
		final Column column = new Column(columnDefinitions, value);
		return column;
	}

	/**
	 * Tries to parse the pair of {@link com.gn.android.database.column.annotation.Column} annotation and object reference to a {@link ColumnDefinition}.
	 *
	 * @param instance the instance to determine the {@link ColumnDefinition} value of
	 * @param field the field of the given instance annotated with the given definition
	 * @param definition the field annotation to be parsed
	 *
	 * @return Returns the parsed column definition.
	 *
	 * @throws ArgumentNullException if the given instance, field or definition is null
	 */
	@SuppressWarnings("null")
	private ColumnDefinition parseColumnDefinition(final Object instance, final Field field, final com.gn.android.database.column.annotation.Column definition)
	{
		// Check the given parameters
		// 1. The instance has to be given
		if (instance == null)
		{
			throw new ArgumentNullException();
		}
		// 2. The field has to be given
		if (field == null)
		{
			throw new ArgumentNullException();
		}
		// 3. The field annotation has to be given
		if (definition == null)
		{
			throw new ArgumentNullException();
		}

		// 1. Parse the column properties from the annotation
		final String name = definition.name();
		final ColumnDataType dataType = definition.dataType();
		final AndroidVersion sdkVersion = definition.sdkVersion();
		// The access object combines the plain readable switch with the flag list. The flag list
		// is an empty array unless the annotation sets it.
		final ReadAccess readAccess = new ReadAccess(definition.readable(), definition.readFlags());
		final WriteAccess writeAccess = new WriteAccess(definition.writeable(), definition.writeFlags());
		// This value is true unless the annotation sets exists = false.
		final boolean existsInDataBase = definition.exists();

		// 2. Return the parsed column definition
		final ColumnDefinition column = new ColumnDefinition(name, dataType, sdkVersion, readAccess, writeAccess, existsInDataBase);
		return column;
	}
}
