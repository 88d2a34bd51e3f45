/*
 * Reacts to confirming the contact deletion dialog by checking permissions again and then starting
 * a ContactDeletionTask around ContactsDeletionRunnable with the activity as listener.
 */
package com.gn.android.contactdeleter.controller;

import com.gn.android.common.controller.dialog.BaseDialog;
import com.gn.android.common.controller.dialog.ConfirmListener;
import com.gn.android.common.model.permission.PermissionException;

final class ContactsDeleteConfirmListener implements ConfirmListener {


    final ContactDeleterActivity activity;


    ContactsDeleteConfirmListener(final ContactDeleterActivity activity) {
        super();

        this.activity = activity;
    }


    @Override
    public final void onConfirm(BaseDialog dialog) {

        // Without permissions a PermissionException is thrown and the dialog is not dismissed.
        if (this.activity.hasRequiredPermissions()) {
            final ContactsDeletionRunnable deleteContactsTask = new ContactsDeletionRunnable(this.activity);
            final ContactDeletionTask deleteContactsTaskWrapper = new ContactDeletionTask(deleteContactsTask, this.activity);
            // Set before execute so the progress dialog appears when the task starts.
            deleteContactsTaskWrapper.listener = this.activity;
            deleteContactsTaskWrapper.execute();

            dialog.dismiss();
        } else {
            throw new PermissionException("The contacts could not been deleted, because the required permissions are not granted.");
        }
    }

}
