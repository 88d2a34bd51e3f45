/*
 * Abstract base for static row generators; it adds nothing to RowGenerator.
 */
package com.gn.android.addressbook.database.generation.statics;

import com.gn.android.addressbook.database.generation.RowGenerator;

public abstract class StaticRowGenerator extends RowGenerator {
}
