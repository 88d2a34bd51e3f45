/*
 * Reacts to confirming the group deletion dialog by checking permissions again and then starting a
 * ContactDeletionTask around GroupsDeletionRunnable with the activity as listener.
 */
package com.gn.android.contactdeleter.controller;

import com.gn.android.common.controller.dialog.BaseDialog;
import com.gn.android.common.controller.dialog.ConfirmListener;
import com.gn.android.common.model.permission.PermissionException;

final class GroupsDeleteConfirmListener implements ConfirmListener {


    final ContactDeleterActivity activity;


    GroupsDeleteConfirmListener(final ContactDeleterActivity activity) {
        super();

        this.activity = activity;
    }


    @Override
    public final void onConfirm(BaseDialog dialog) {

        // Without permissions a PermissionException is thrown and the dialog is not dismissed.
        if (this.activity.hasRequiredPermissions()) {
            final GroupsDeletionRunnable deleteGroupsTask = new GroupsDeletionRunnable(this.activity);
            final ContactDeletionTask deleteGroupsTaskWrapper = new ContactDeletionTask(deleteGroupsTask, this.activity);
            // Set before execute so the progress dialog appears when the task starts.
            deleteGroupsTaskWrapper.listener = this.activity;
            deleteGroupsTaskWrapper.execute();

            dialog.dismiss();
        } else {
            throw new PermissionException("The groups could not been deleted, because the required permissions are not granted.");
        }

    }

}
