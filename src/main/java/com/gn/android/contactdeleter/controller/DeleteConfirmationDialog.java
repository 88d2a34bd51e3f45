package com.gn.android.contactdeleter.controller;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gn.android.common.controller.dialog.MessageDialog;

/** A dialog that asks the user to confirm a deletion.
 *
 */
public final class DeleteConfirmationDialog extends MessageDialog {


    /** Creates a dialog for displaying the passed text.
     * <p/><b>Description</b><br/>
     * Creates a {@link MessageDialog} for displaying the passed text.
     *
     * @param title The title.
     * @param message The content text.
     * @param context The context the dialog is shown in.
     */
    public DeleteConfirmationDialog(final String title, final String message, final Context context) {
        super(title, message, context);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The buttons are adjusted only after super.onCreate has built the dialog.
        super.onCreate(savedInstanceState);

        {
            final Button dontDeleteButton = this.getButton(Dialog.BUTTON_NEGATIVE);
            dontDeleteButton.setText("Don't Delete");
            dontDeleteButton.setVisibility(View.VISIBLE);
        }

        {
            final Button deleteButton = this.getButton(Dialog.BUTTON_POSITIVE);
            deleteButton.setText("Delete");
            deleteButton.setVisibility(View.VISIBLE);
        }

        {
            // The neutral button is emptied and hidden, so only the Delete and Don't Delete
            // choices remain.
            final Button dismissButton = this.getButton(Dialog.BUTTON_NEUTRAL);
            dismissButton.setText("");
            dismissButton.setVisibility(View.GONE);
        }
    }

}
