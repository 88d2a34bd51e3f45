/*
 * Background step that deletes all group rows through the activity's ContactDeleter; its failures
 * reach the task.
 */
package com.gn.android.contactdeleter.controller;

final class GroupsDeletionRunnable implements Runnable {

    final ContactDeleterActivity activity;


    GroupsDeletionRunnable(final ContactDeleterActivity activity) {
        super();

        this.activity = activity;
    }


    @Override
    public final void run() {
        this.activity.contactDeleter.deleteGroups();
    }

}
