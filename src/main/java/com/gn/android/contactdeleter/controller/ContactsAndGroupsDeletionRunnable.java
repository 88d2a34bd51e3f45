/*
 * Background work for the delete-everything action, run by ContactDeletionTask off the UI thread.
 */
package com.gn.android.contactdeleter.controller;

import com.gn.android.common.model.permission.PermissionException;

final class ContactsAndGroupsDeletionRunnable implements Runnable {

    final ContactDeleterActivity activity;


    ContactsAndGroupsDeletionRunnable(final ContactDeleterActivity activity) {
        super();

        this.activity = activity;
    }


    @Override
    public final void run() {
        final ContactDeleter contactDeleter = this.activity.contactDeleter;

        // Groups are removed before contacts; a PermissionException thrown here is caught by the
        // task and reported to the activity.
        if (contactDeleter.hasPermissions()) {
            contactDeleter.deleteGroups();
            contactDeleter.deleteContacts();
        } else {
            throw new PermissionException("The contacts and groups could not been deleted, because the required permissions are not granted.");
        }
    }

}
