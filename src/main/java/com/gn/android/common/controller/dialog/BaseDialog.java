package com.gn.android.common.controller.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.gn.base.exception.NullArgumentException;

/**
 * The base dialog for every dialog in this application. Represents all common behaviour (i.e. cancelable for every dialog).
 */
public abstract class BaseDialog extends AlertDialog implements DialogInterface.OnClickListener, CancelListener, NeutralListener, ConfirmListener {
    /**
     * Is set to <code>true</code>, if this dialog was created by using {@link #onCreate}. It's <code>false</code> before {@link #onCreate} was called.
     */
    public boolean created;

    /**
     * The app context of this class.
     */
    public final Context context;

    /**
     * The title of this dialog. It must be nun <code>null</code> and it must contain at least one character.
     */
    public String title;

    /**
     * The listener that is triggered when the user click on the cancel button of this dialog.
     */
    private CancelListener cancelListener;

    /**
     * The listener that is triggered when the user click on the OK button of this dialog.
     */
    public ConfirmListener confirmListener;

    /**
     * The listener that is triggered when the user click on the neutral button of this dialog.
     */
    private NeutralListener neutralListener;

    /**
     * Creates a new base dialog.
     *
     * @param title                  Non <code>null</code>, must contain at least one character, or a {@link NullArgumentException} or
     *                               an {@link IllegalArgumentException} is thrown.
     * @param context         The app context to use. Must be non
     *                               <code>null</code>, otherwise an {@link NullArgumentException} is thrown.
     */
    public BaseDialog(String title, Context context) {
        // The superclass constructor must run first, so the arguments are validated only after it.
        super(context);

        if(title == null) throw new NullArgumentException();
        // A title of only whitespace, such as "  ", is rejected just like an empty one.
        if(title.trim().isEmpty()) throw new IllegalArgumentException("The base dialog could not been created, because the passed title doesn't contain any character.");
        if(context == null) throw new NullArgumentException();

        this.context = context;
        // This goes through the overridden setTitle, which also stores the title in the field.
        setTitle(title);
        setCancelable(true);

        // Stays false until onCreate has run and hidden the buttons.
        created = false;

        //Set the initial values of the dialog buttons.
        setButton(DialogInterface.BUTTON_POSITIVE, "NON_EMPTY_STRING", this);
        setButton(DialogInterface.BUTTON_NEGATIVE, "NON_EMPTY_STRING", this);
        setButton(DialogInterface.BUTTON_NEUTRAL, "NON_EMPTY_STRING", this);

        //Being a base dialog, this will be a listener for the cancel, confirm and neutral action.
        cancelListener = this;
        // By default the dialog is its own listener, so subclasses only override onCancel,
        // onConfirm and onNeutral. The confirm listener is public and may be replaced or set to
        // null, so onClick checks for null.
        confirmListener = this;
        neutralListener = this;
    }

    /**
     * Any button other than negative and positive is treated as neutral.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        //The following blocks dispatch the single click listener to the cancel, confirm and neutral listeners.

        if(which == DialogInterface.BUTTON_NEGATIVE) {
            //The user has cancelled, so trigger the cancel listener.
            if(cancelListener != null) cancelListener.onCancel();
        }else if(which == DialogInterface.BUTTON_POSITIVE) {
            //The user has confirmed, so trigger the confirm listener - if it's set.
            if(confirmListener != null) confirmListener.onConfirm(this);
        }else {
            //The user has selected neutral, so trigger the neutral listener - if it's set.
            if(neutralListener != null) neutralListener.onNeutral(this);
        }
    }

    /**
     * Subclasses call this first and then show only the buttons they need. created becomes true
     * only after all three are hidden.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Hide all buttons by default.
        final Button negativeButton = getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setText("");
        negativeButton.setVisibility(View.GONE);

        final Button positiveButton = getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setText("");
        positiveButton.setVisibility(View.GONE);

        final Button neutralButton = getButton(DialogInterface.BUTTON_NEUTRAL);
        neutralButton.setText("");
        neutralButton.setVisibility(View.GONE);

        //The dialog has been created.
        created = true;
    }

    @Override public void setTitle(CharSequence title) {
        // Unlike the constructor, this accepts an empty or blank title; only null is rejected.
        if(title == null) throw new NullArgumentException();

        super.setTitle(title);
        this.title = (String)title;
    }
}
