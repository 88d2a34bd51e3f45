/*
 * Abstract base for static table generators; it adds nothing to TableGenerator.
 */
package com.gn.android.addressbook.database.generation.statics;

import com.gn.android.addressbook.database.generation.TableGenerator;

public abstract class StaticTableGenerator extends TableGenerator {

}
