package com.gn.android.common.controller.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gn.base.exception.NullArgumentException;

/**
 * The message dialog. Does nothing (i.e. just close this dialog) at all scenarios by default.
 */
public class MessageDialog extends BaseDialog {
    /**
     * The message of this dialog. Must be non <code>null</code> and might be empty.
     */
    public String message;

    /**
     * Creates a new message dialog.
     *
     * @param title     Non <code>null</code>. Must also not be empty. Whitespace is ignored, so a string that would just contain some whitespace is also not valid.
     * @param message   Non <code>null</code>. Might be empty.
     * @param context   The app context to use.
     */
    public MessageDialog(String title, String message, Context context) {
        super(title, context);

        // The message may be empty but never null.
        if(message == null) throw new NullArgumentException();

        // This goes through the final override below, which also keeps the message field in sync.
        setMessage(message);
        setCancelable(true);
    }

    @Override public void onConfirm(BaseDialog source) {
        //Close this dialog.
        dismiss();
    }

    /**
     * Final, so subclasses cannot skip the null check or leave the message field out of sync.
     */
    @Override public final void setMessage(CharSequence message) {
        if(message == null) throw new NullArgumentException();

        super.setMessage(message);
        this.message = (String)message;
    }

    @Override public final void onCancel() {
        //Close this dialog.
        dismiss();
    }

    @Override public void onNeutral(BaseDialog source) {
        //Close this dialog.
        dismiss();
    }

    /**
     * Only the OK button is shown. Cancel, confirm and neutral all dismiss the dialog, and it is
     * cancelable, so every way out closes it.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Button negativeButton = getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setText("");
        negativeButton.setVisibility(View.GONE);

        final Button positiveButton = getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setText("OK");
        positiveButton.setVisibility(View.VISIBLE);

        final Button neutralButton = getButton(DialogInterface.BUTTON_NEUTRAL);
        neutralButton.setText("");
        neutralButton.setVisibility(View.GONE);
    }
}
