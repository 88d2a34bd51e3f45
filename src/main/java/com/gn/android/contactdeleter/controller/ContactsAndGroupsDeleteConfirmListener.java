/*
 * Reacts to confirming the delete-everything dialog by checking permissions again, then starting a
 * ContactDeletionTask around ContactsAndGroupsDeletionRunnable with the activity as listener and
 * dismissing the dialog.
 */
package com.gn.android.contactdeleter.controller;

import com.gn.android.common.controller.dialog.BaseDialog;
import com.gn.android.common.controller.dialog.ConfirmListener;
import com.gn.android.common.model.permission.PermissionException;

final class ContactsAndGroupsDeleteConfirmListener implements ConfirmListener {


    final ContactDeleterActivity activity;


    ContactsAndGroupsDeleteConfirmListener(final ContactDeleterActivity activity) {
        super();

        this.activity = activity;
    }


    @Override
    public final void onConfirm(final BaseDialog dialog) {

        // Checked again because permissions can change between the tap and the confirmation;
        // without them a PermissionException is thrown and dismiss is skipped.
        if (this.activity.hasRequiredPermissions()) {
            final ContactsAndGroupsDeletionRunnable contactsAndGroupsDeletionTask = new ContactsAndGroupsDeletionRunnable(this.activity);
            final ContactDeletionTask contactsAndGroupsDeletionTaskWrapper = new ContactDeletionTask(contactsAndGroupsDeletionTask, this.activity);
            // Set before execute so onPreExecute can show the progress dialog.
            contactsAndGroupsDeletionTaskWrapper.listener = this.activity;
            contactsAndGroupsDeletionTaskWrapper.execute();

            dialog.dismiss();
        } else {
            throw new PermissionException("The contacts and groups could not been deleted, because the required permissions are not granted.");
        }

    }

}
