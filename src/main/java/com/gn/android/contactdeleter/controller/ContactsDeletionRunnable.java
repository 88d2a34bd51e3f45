/*
 * Background step that deletes raw contact and data rows through the activity's ContactDeleter;
 * its failures reach the task.
 */
package com.gn.android.contactdeleter.controller;

final class ContactsDeletionRunnable implements Runnable {

    final ContactDeleterActivity activity;


    ContactsDeletionRunnable(final ContactDeleterActivity activity) {
        super();

        this.activity = activity;
    }


    @Override
    public final void run() {
        this.activity.contactDeleter.deleteContacts();
    }

}
