/*
 * Abstract base for random table generators; it adds nothing to TableGenerator.
 */
package com.gn.android.addressbook.database.generation.random;

import com.gn.android.addressbook.database.generation.TableGenerator;

public abstract class RandomTableGenerator extends TableGenerator {

}
