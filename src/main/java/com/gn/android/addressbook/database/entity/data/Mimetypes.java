/*
 * Maps every contacts data mimetype string to the DataRow subclass that models its rows, and
 * offers three lookups that search the constants in declaration order. fromRow accepts either a
 * Class or a simple class name, and fromMimetypeName accepts the stored mimetype string. Each
 * lookup throws ArgumentNullException on a null argument and returns null when nothing matches.
 * The row classes pass getName() of their own constant to the DataRow constructor, so the string
 * and the class stay paired through this enum.
 */
package com.gn.android.addressbook.database.entity.data;

import com.gn.common.exception.ArgumentNullException;

public enum Mimetypes {
	// Constants
	// core types
	EMAIL("vnd.android.cursor.item/email_v2", EmailDataRow.class),
	EVENT("vnd.android.cursor.item/contact_event", EventDataRow.class),
	GROUP_MEMBERSHIP("vnd.android.cursor.item/group_membership", GroupMembershipDataRow.class),
	IM("vnd.android.cursor.item/im", ImDataRow.class),
	NICKNAME("vnd.android.cursor.item/nickname", NicknameDataRow.class),
	NOTE("vnd.android.cursor.item/note", NoteDataRow.class),
	ORGANIZATION("vnd.android.cursor.item/organization", OrganizationDataRow.class),
	PHONE("vnd.android.cursor.item/phone_v2", PhoneDataRow.class),
	PHOTO("vnd.android.cursor.item/photo", PhotoDataRow.class),
	RELATION("vnd.android.cursor.item/relation", RelationDataRow.class),
	SIP_ADDRESS("vnd.android.cursor.item/sip_address", SipAddressDataRow.class),
	STRUCTURED_NAME("vnd.android.cursor.item/name", StructuredNameDataRow.class),
	STRUCTURED_POSTAL("vnd.android.cursor.item/postal-address_v2", StructuredPostalDataRow.class),
	WEBSITE("vnd.android.cursor.item/website", WebsiteDataRow.class),
		
	/**
	 * NONE pairs with the base DataRow class, so fromRow(DataRow.class) and fromRow("DataRow")
	 * both return NONE.
	 */
	NONE("", DataRow.class);
	
	// Fields
	private final String mimetype;
	/**
	 * Holds the row class that a lookup by mimetype can hand to the caller, and that the
	 * class-based lookups compare against.
	 */
	private final Class<? extends DataRow> tableRowClass;
	
	/* constructors */
	private Mimetypes(String mimetype, Class<? extends DataRow> tableRowClass) {
		this.mimetype = mimetype;
		this.tableRowClass = tableRowClass;
	}
	
	/* getters */
	public String getName() {
		return this.mimetype;
	}
	
	public Class<? extends DataRow> getTableRowClass() {
		return this.tableRowClass;
	}
	
	/**
	 * This is a linear scan that stops at the first constant whose row class equals the argument.
	 * Only an exact class match counts, so a subclass of PhoneDataRow would return null.
	 */
	public static Mimetypes fromRow(Class<? extends DataRow> dataRowClass) {
		Mimetypes mimetype = null;
		
		// check params
		if (dataRowClass == null) {
			throw new ArgumentNullException();
		}
		
		// get the corresponding mimetype
		for (Mimetypes type : Mimetypes.values()) {
			// Class.equals compares identity, so the same class loaded twice under different
			// loaders would not match.
			if (type.getTableRowClass().equals(dataRowClass)) {
				mimetype = type;
				break;
			}
		}
		
		return mimetype;
	}
	
	/**
	 * This overload compares simple names only: "PhoneDataRow" finds PHONE, but a fully qualified
	 * name matches nothing and returns null.
	 */
	public static Mimetypes fromRow(String dataRowClassName) {
		Mimetypes mimetype = null;
		
		// check params
		if (dataRowClassName == null) {
			throw new ArgumentNullException();
		}
		
		// get the corresponding mimetype
		for (Mimetypes type : Mimetypes.values()) {
			// getSimpleName drops the package, so two row classes with the same simple name in
			// different packages could not be told apart here.
			if (type.getTableRowClass().getSimpleName().equals(dataRowClassName)) {
				mimetype = type;
				break;
			}
		}
		
		return mimetype;
	}
	
	/**
	 * Turns a stored string such as "vnd.android.cursor.item/phone_v2" into PHONE. The match is
	 * exact and case-sensitive, so any other spelling returns null.
	 */
	public static Mimetypes fromMimetypeName(String dataRowMimetypeName) {
		Mimetypes mimetype = null;
		
		// check params
		if (dataRowMimetypeName == null) {
			throw new ArgumentNullException();
		}
		
		// get the corresponding mimetype
		for (Mimetypes type : Mimetypes.values()) {
			if (type.getName().equals(dataRowMimetypeName)) {
				mimetype = type;
				break;
			}
		}
				
		// An unknown name yields null rather than NONE, so callers need to check the result before
		// using it.
		return mimetype;
	}
}
