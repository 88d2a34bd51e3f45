package com.gn.android.contacts;

import android.net.Uri;
import android.provider.ContactsContract;

import com.gn.base.exception.NullArgumentException;

/**
 * Represents a table from the contacts provider.
 *
 */
public enum ContactsTable {

    /**
     * All three tables share the authority "com.android.contacts".
     */
    GROUPS_TABLE(
            "ContactsContract.Groups",
            ContactsContract.Groups.CONTENT_URI,
            "com.android.contacts"
    ),

    RAW_CONTACTS_TABLE(
            "ContactsContract.RawContacts",
            ContactsContract.RawContacts.CONTENT_URI,
            "com.android.contacts"
    ),

    DATA_TABLE(
            "ContactsContract.Data",
            ContactsContract.Data.CONTENT_URI,
            "com.android.contacts"
    );

    /**
     * The name of the table.
     */
    public final String tableName;
    /**
     * The content uri of the table.
     */
    public final Uri contentUri;
    /**
     * The authority of the table.
     */
    private final String authority;
    /**
     * Initializes the object.
     * @param tableName The name of the table.
     * @param contentUri The content uri of the table.
     * @param authority The authority of the table.
     * @throws NullArgumentException If the specified content uri is null.
     */
    ContactsTable(String tableName, Uri contentUri, String authority) {
        // Only the content uri is checked; tableName and authority may be null.
        if(contentUri == null) throw new NullArgumentException();
        this.tableName = tableName;
        this.contentUri = contentUri;
        this.authority = authority;
    }

}
