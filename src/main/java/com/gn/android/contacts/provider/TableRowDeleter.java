package com.gn.android.contacts.provider;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.ContactsContract;

import com.gn.android.contacts.ContactsTable;
import com.gn.base.exception.NullArgumentException;

/**
 * <p>Used to delete all rows from a specific contacts table.</p>
 */
public final class TableRowDeleter {

    private final ContentResolver contentResolver;
    private final ContactsTable table;

    /**
     * Initializes the object.
     * @param table The table, from which the rows should be deleted.
     * @param contentResolver The content resolver to use for the delete operation.
     * @throws NullArgumentException If one of the parameters is null.
     */
    public TableRowDeleter(ContactsTable table, ContentResolver contentResolver) {
        // Both arguments are checked before any field is set, so an instance never holds null.
        if(contentResolver == null) throw new NullArgumentException();
        if(table == null) throw new NullArgumentException();
        this.contentResolver = contentResolver;
        this.table = table;
    }

    /**
     * <p>Deletes all rows from the table specified in the constructor.</p>
     * @return The number of rows affected.
     * @throws InvalidOperationException If the table uri could not been created.
     */
    public final int deleteRows() {
        // With CALLER_IS_SYNCADAPTER set to true, the contacts provider treats the call as coming
        // from a sync adapter. Rows are then removed outright instead of only being flagged as
        // deleted for a later sync.
        Uri contentUri = table.contentUri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        if(contentUri == null) throw new InvalidOperationException("The table rows from the table \""+table.tableName+"\" could not been deleted, because the table uri could not been created.");
        // Null selection and arguments mean every row of the table is deleted.
        return contentResolver.delete(contentUri, null, null);
    }

}
