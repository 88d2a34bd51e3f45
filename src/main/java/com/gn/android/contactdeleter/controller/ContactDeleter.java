package com.gn.android.contactdeleter.controller;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;

import com.gn.android.common.model.permission.PermissionChecker;
import com.gn.android.common.model.permission.PermissionException;
import com.gn.android.contacts.ContactsTable;
import com.gn.android.contacts.provider.TableRowDeleter;
import com.gn.base.exception.NullArgumentException;

import java.util.HashSet;

/**
 * Deletes whole address book tables. Every operation checks both permissions again and throws
 * PermissionException when either one is missing.
 */
public final class ContactDeleter {

    /** The context that is used for the operations that are performed. */
    final Context context;

    /** If all these permissions are granted this class can operate, if not the permission has to be requested. */
    private final HashSet requiredPermissions;

    /** If all of the {#link #requiredPermissions} are granted all operations can be executed, if not all operations part of this class throws a {@link PermissionException}. */
    private final PermissionChecker permissionChecker;


    /**
     * A null context throws NullArgumentException.
     */
    public ContactDeleter(final Context context) {
        super();

        if (context != null) {
            this.context = context;

            this.requiredPermissions = new HashSet();
            this.requiredPermissions.add(Manifest.permission.READ_CONTACTS);
            this.requiredPermissions.add(Manifest.permission.WRITE_CONTACTS);

            this.permissionChecker = new PermissionChecker(context.getApplicationContext());
        } else {
            throw new NullArgumentException();
        }
    }


    /** Checks whether all of the {#link #requiredPermissions} are granted, that are required to let the class operate. */
    public final boolean hasPermissions() {
        return this.permissionChecker.hasPermissions(this.requiredPermissions);
    }


    /** Deletes all groups from the address book. */
    public final void deleteGroups() {
        if (this.hasPermissions()) {
            ContentResolver resolver = this.context.getContentResolver();

            {
                final TableRowDeleter groupsDeleter = new TableRowDeleter(ContactsTable.GROUPS_TABLE, resolver);
                // Removes the rows of the groups table through the content resolver.
                groupsDeleter.deleteRows();
            }
        } else {
            throw new PermissionException("The groups could not been deleted, because the required permissions are not granted.");
        }
    }


    /** Deletes all contacts from the address book. */
    public final void deleteContacts() {
        if (this.hasPermissions()) {
            ContentResolver resolver = this.context.getContentResolver();

            {
                final TableRowDeleter contactsDeleter = new TableRowDeleter(ContactsTable.RAW_CONTACTS_TABLE, resolver);
                // Raw contacts are removed first, then the data table. An exception in the first
                // step skips the second.
                contactsDeleter.deleteRows();
            }

            {
                final TableRowDeleter dataDeleter = new TableRowDeleter(ContactsTable.DATA_TABLE, resolver);
                dataDeleter.deleteRows();
            }
        } else {
            throw new PermissionException("The contacts could not been deleted, because the required permissions are not granted.");
        }
    }


}
