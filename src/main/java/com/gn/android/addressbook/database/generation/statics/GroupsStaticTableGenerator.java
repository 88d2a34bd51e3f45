/*
 * Builds a groups table of deterministic rows whose ids run from 0 upward.
 */
package com.gn.android.addressbook.database.generation.statics;

import com.gn.android.addressbook.database.entity.group.GroupsRow;
import com.gn.android.addressbook.database.entity.group.GroupsTable;

public class GroupsStaticTableGenerator extends StaticTableGenerator {

	@Override
	public GroupsTable generate() {
		// The default table holds 10 rows with ids 0..9.
		return this.generate(10);
	}

	@Override
	public GroupsTable generate(int quantity) {
		// Zero and negative quantities are rejected before any table is created.
		if(quantity < 1) {
			throw new IllegalArgumentException("Die GroupsTable-Instanz konnte nicht generiert werden, da die übergebene Anzahl der zu generierenden Tabellenzeilen ungültig ist."); 
		}
		
		GroupsStaticRowGenerator rawContactsStaticRowGenerator = new GroupsStaticRowGenerator();
		
		GroupsTable groupsTable = new GroupsTable();
		
		for(int i = 0; i < quantity; i++) {
			// Row i gets id i. The first row therefore has all numeric fields set to 0, and the
			// last of ten has them set to 9.
			GroupsRow groupsRow = rawContactsStaticRowGenerator.generate(i);
			groupsTable.getRows().add(groupsRow);
		}
		
		return groupsTable;
	}
}
