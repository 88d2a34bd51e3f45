package com.gn.android.common.controller.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.gn.android.contactdeleter.R;
import app.resources.IdResources;
import app.resources.ResourceIds;
import com.gn.android.common.controller.dialog.BaseDialog;
import com.gn.android.common.model.report.SupportBugReport;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.base.exception.NullArgumentException;

/**
 * The contact dialog.
 */
public final class ContactDialog extends  BaseDialog implements TextWatcher {
    /**
     * The support component of this dialog, where the user can enter his input.
     */
    private final EditText supportEdit;

    /**
     * Creates a new contact dialog.
     *
     * @param context   The app context to use.
     */
    @SuppressLint("InflateParams") public ContactDialog(Context context) {
        // BaseDialog rejects a null or blank title, so this resource must hold visible text.
        super((String)context.getText(ResourceIds.dialog_contact_title), context);

        if(context == null) throw new NullArgumentException();

        final LayoutInflater inflater = getLayoutInflater();
        final int resId = R.layout.dialog_contact;
        // The parent is null on purpose. The inflated view goes into the dialog afterwards and is
        // not attached to a view group. The lint suppression on the constructor covers this.
        final ViewGroup parent = null;
        final View view = inflater.inflate(resId, parent);

        // Fail at construction rather than later, since every later step needs this view.
        if(view == null) throw new RuntimeException("The contact dialog could not been created, because the layout could not been inflated.");

        //Add the view.
        setView(view);

        //Retrieve the support component.
        final int supportId = IdResources.dialog_contact_edittext_support;
        supportEdit = (EditText)view.findViewById(supportId);

        // Every later use of supportEdit assumes it is non-null, so construction stops here if the
        // layout lacks the field.
        if(supportEdit == null) throw new RuntimeException("The contact dialog could not been created, because the support text view could not been retrieved.");

        //Add a text watcher, so we know when the text changes.
        supportEdit.addTextChangedListener(this);
    }

    @Override public final void onCancel() {
        //There is nothing that have to happen, when the user cancels this dialog.
    }

    /**
     * Reached through BaseDialog.onClick when the send (positive) button is pressed. Send is only
     * enabled while the trimmed text is non-empty, so the message is normally non-empty here.
     * Surrounding whitespace is dropped, so "  hi " is sent as "hi".
     */
    @Override public final void onConfirm(BaseDialog source) {
        //Assert that the components a valid/accessible.
        final Editable editable = supportEdit.getText();
        if(editable == null) throw new RuntimeException("The send button click, could not been executed, because the support editable could not been retrieved.");

        //Retrieve the user input and send it as a support report.

        //Retrieve the support message itself, from the user input.
        final String message = editable.toString().trim();

        //Retrieve the support address.
        final Context context = getContext();
        // The support address is read from the app settings on every send, not cached in the
        // dialog.
        final StandardAppSettings settings = new StandardAppSettings(context);
        final String supportAddress = settings.getSupportEmail().getValue();

        //Create and sent the support report.
        final SupportBugReport report = new SupportBugReport(message, supportAddress, context);
        // The report is sent before the dialog is dismissed.
        report.sendReport();

        //Finally dismiss this dialog.
        dismiss();
    }

    @Override public final void onNeutral(BaseDialog source) {
        //There is nothing that have to happen, when the user presses neutral (which does nothing) on this dialog.
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * BaseDialog.onCreate hides all three buttons first, so this must run after super.onCreate to
     * show cancel and send again.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get the app context.
        final Context context = getContext();

        final Button buttonCancel = getButton(DialogInterface.BUTTON_NEGATIVE);
        buttonCancel.setText(context.getText(ResourceIds.dialog_contact_button_cancel));
        buttonCancel.setVisibility(View.VISIBLE);

        final Button buttonSend = getButton(DialogInterface.BUTTON_POSITIVE);
        buttonSend.setText(context.getText(ResourceIds.dialog_contact_button_send));
        buttonSend.setVisibility(View.VISIBLE);
        // Send starts disabled because the field starts empty. onTextChanged enables it once text
        // is entered.
        buttonSend.setEnabled(false);

        // The neutral button stays hidden; onNeutral does nothing anyway.
        final Button buttonNeutral = getButton(DialogInterface.BUTTON_NEUTRAL);
        buttonNeutral.setText("");
        buttonNeutral.setVisibility(View.GONE);
    }

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        //Changes the state of the send button.
        final String message = s.toString().trim();

        //Show the user if the entered text is valid and give him the possiblitiy to send the support text.
        final Button sendButton = getButton(DialogInterface.BUTTON_POSITIVE);

        // Whitespace-only input counts as empty, so "   " keeps send disabled.
        if(message.length() == 0) sendButton.setEnabled(false);
        else sendButton.setEnabled(true);
    }

    @Override public final void afterTextChanged(Editable s) {}
}
