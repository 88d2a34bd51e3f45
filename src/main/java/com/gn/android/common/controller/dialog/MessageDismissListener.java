package com.gn.android.common.controller.dialog;

import android.content.DialogInterface;

/**
 * A listener, which finishes an activity, once the dialog was dismissed.
 */
final class MessageDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The activity, this listener belongs to.
     */
    final MessageActivity activity;

    /**
     * Creates a new message dismiss listener.
     *
     * @param messageActivity   The message activity instance, this instance belongs to.
     */
    MessageDismissListener(MessageActivity messageActivity) {
        // The activity is held for the lifetime of the dialog that uses this listener.
        this.activity = messageActivity;
    }

    /**
     * Runs on every dismissal, whichever button or the back key closed the dialog.
     */
    @Override public final void onDismiss(DialogInterface dialog) {
        //Close the dialog activity.
        this.activity.finish();
    }
}
