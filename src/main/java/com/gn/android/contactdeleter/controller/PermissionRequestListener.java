/*
 * Connects the permission prompt to the activity: confirming the prompt requests the contact
 * permissions, and their result comes back with request code 0.
 */
package com.gn.android.contactdeleter.controller;

import com.gn.android.common.model.permission.DialogCallback;

final class PermissionRequestListener implements DialogCallback {


    final ContactDeleterActivity activity;


    PermissionRequestListener(final ContactDeleterActivity activity) {
        super();

        this.activity = activity;
    }


    @Override
    public final void onConfirm() {
        this.activity.requestRequiredPermissions();
    }

}
