package com.gn.android.common.controller.proversion;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gn.android.common.controller.dialog.BaseDialog;
import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.common.model.app.PlayStoreOpener;

/**
 * The dialog which displays the availability text of the pro version.
 */
public final class ProVersionDialog extends MessageDialog {
    /**
     * Creates a new pro version dialog.
     *
     * @param context   The context to use.
     */
    public ProVersionDialog(Context context) {
        // The title is fixed and non-empty, so BaseDialog always accepts it.
        super("Pro Version Availability", "The pro version is not available in every country. This is because it's too expensive for me and takes too much time to sell the pro version world wide, since every country has it's own VAT laws. Time that i need to develop apps. Thank you for your understanding.\n\nPress on the button \"Store Page\" to see if the pro version is available in your country.", context);
    }

    /**
     * super.onConfirm already dismisses the dialog. The store page is then opened with the
     * application context rather than the dialog's own context.
     */
    @Override public final void onConfirm(BaseDialog source) {
        super.onConfirm(source);

        //Open the store page of the pro version.
        new PlayStoreOpener(getContext().getApplicationContext()).openProVersion();

        //Close this dialog.
        dismiss();
    }

    @Override public final void onNeutral(BaseDialog source) {
        super.onNeutral(source);

        //Close this dialog.
        dismiss();
    }

    /**
     * Positive is labelled "Store Page" and neutral acts as "Cancel", so cancelling goes through
     * onNeutral, not onCancel.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set the buttons text and visibility.
        final Button cancelButton = getButton(DialogInterface.BUTTON_NEGATIVE);
        cancelButton.setText("");
        cancelButton.setVisibility(View.GONE);

        final Button pageButton = getButton(DialogInterface.BUTTON_POSITIVE);
        pageButton.setText("Store Page");
        pageButton.setVisibility(View.VISIBLE);

        // The negative button stays hidden, so this neutral button is the only way to close
        // without opening the store.
        final Button yesButton = getButton(DialogInterface.BUTTON_NEUTRAL);
        yesButton.setText("Cancel");
        yesButton.setVisibility(View.VISIBLE);
    }
}
