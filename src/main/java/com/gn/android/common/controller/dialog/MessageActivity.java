package com.gn.android.common.controller.dialog;

import android.content.Intent;
import android.os.Bundle;

import com.gn.android.common.controller.BaseActivity;

/**
 * An activity, which just shows a dialog with the specified title and message. An intent for this activity needs to pass the title (with a {@link
 * Intent#putExtra(String, String)} call, where the key is set to "title") and the message (with a {@link Intent#putExtra(String, String)} call, where the key
 * is <code>message</code>). Both need to be non <code>null</code> or a {@link RuntimeException} is thrown. The title also must not be empty.
 */
public class MessageActivity extends BaseActivity {
    private MessageDialog dialog;

    @Override protected final void initialize(Bundle savedInstanceState) {
        //Idle activity, which just shows the message dialog, so it doesn't need to supply/show any layout.
    }

    @Override protected final void beforeCreate() {}

    @Override protected final void afterInit() {}

    @Override protected final void onDestroyHook() {
        if(this.dialog != null) this.dialog.dismiss();
    }

    /**
     * The dialog is built and shown on the first resume; later resumes keep it. Its dismissal
     * finishes this activity, so the activity lives only as long as one dialog.
     */
    @Override protected final void onResumeHook() {
        if(this.dialog != null) return;

        //Retrieve the intent to this activity, to get the delivered parameters of the message dialog to show.
        final Intent intent = getIntent();

        //Get and validate the title.
        final String title = intent.getStringExtra("title");
        // Checked here so the error names the missing extra. BaseDialog would reject a blank title
        // anyway.
        if(title == null || title.trim().isEmpty()) throw new RuntimeException("The message activity could not show the message dialog, because no title was passed.");

        //Get and validate the message.
        final String message = intent.getStringExtra("message");
        // An empty message is accepted; only a missing one is an error.
        if(message == null) throw new RuntimeException("The message activity could not show the message dialog, because no message was passed.");

        //Show a message dialog.
        final MessageDialog dialog = new MessageDialog(title, message, this);
        // Without this listener the activity would stay open with no content after the dialog
        // closes.
        dialog.setOnDismissListener(new MessageDismissListener(this));
        dialog.show();
        this.dialog = dialog;
    }

    @Override protected final void onPauseHook() {}

    @Override protected final void freeResources() {}
}
