/*
 * Dialog that asks for a promotion code and checks it with a PromotionValidator. It watches its
 * own text field so that OK is enabled only while the trimmed input is non-empty. Confirming trims
 * the text again and shows a message dialog with the validator's valid or invalid message. A valid
 * code is also activated and the dialog closes; cancel just dismisses.
 */
package com.gn.android.marketing.controller.promotion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.gn.android.common.controller.dialog.BaseDialog;
import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.marketing.R;
import com.gn.android.marketing.ids.StringResourceIds;
import com.gn.android.marketing.ids.MarketingViewIds;
import com.gn.android.marketing.share.promotion.PromotionValidator;
import com.gn.base.exception.NullArgumentException;

public final class PromotionCodeDialog extends BaseDialog implements TextWatcher {

    private final EditText codeEditText;
    private final PromotionValidator validator;
    private PromotionCodeListener listener;

    @SuppressLint("InflateParams")
    public PromotionCodeDialog(final Context context, final PromotionValidator validator) {
        super((String) context.getText(StringResourceIds.dialog_promotion_code_title), context);
        if(context == null) throw new NullArgumentException();
        this.validator = validator;
        // create views
        final View codeView = this.getLayoutInflater().inflate(R.layout.dialog_promotion_code, null);
        if(codeView == null) throw new RuntimeException("The promotion code dialog could not been created, because the layout could not been inflated.");
        this.setView(codeView);
        this.codeEditText = (EditText) codeView.findViewById(MarketingViewIds.dialog_promotion_code_edittext);
        if(this.codeEditText == null) throw new RuntimeException("The promotion code dialog could not been created, because the code text view could not been retrieved.");
        // The dialog registers itself as the watcher, so onTextChanged toggles OK on every edit.
        codeEditText.addTextChangedListener(this);
        setCancelable(true);
        this.listener = null;
    }

    @Override
    public final void afterTextChanged(final Editable s) {

    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public final void onCancel() {
        PromotionCodeDialog.this.dismiss();
    }

    @Override
    public final void onConfirm(final BaseDialog dialog) {
        final Editable codeEditable = this.codeEditText.getText();
        if(codeEditable == null) throw new RuntimeException("The send button click, could not been executed, because the support editable could not been retrieved.");
        // Trimmed as in onTextChanged, so surrounding spaces never reach the validator.
        final String code = codeEditable.toString().trim();
        final PromotionValidator validator = PromotionCodeDialog.this.validator;
        final Context context = this.getContext();
        final String title;
        final String message;
        // On success the message dialog is shown before activate runs, and the code dialog is
        // dismissed afterwards; on failure only the message is shown and dismiss is not called
        // here.
        if(validator.isValid(code)) { // Code is valid
            title = (String) context.getText(StringResourceIds.dialog_promotion_code_is_valid_title);
            message = validator.getValidMessage();
            new MessageDialog(title, message, context).show();
            validator.activate(code);
            PromotionCodeDialog.this.dismiss();
            if(PromotionCodeDialog.this.listener != null) {
            }
        } else { // Code is invalid
            title = (String) context.getText(StringResourceIds.dialog_promotion_code_is_invalid_title);
            message = validator.getInvalidMessage();
            new MessageDialog(title, message, context).show();
        }
    }

    @Override
    public final void onNeutral(final BaseDialog dialog) {

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context context = this.getContext();
        // The buttons are configured after super.onCreate has run. OK starts disabled until text
        // is typed, and the neutral button is hidden with empty text.
        final Button cancelButton = this.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancelButton.setText(context.getText(StringResourceIds.dialog_promotion_code_button_cancel));
        cancelButton.setVisibility(View.VISIBLE);
        final Button okButton = this.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setText(context.getText(StringResourceIds.dialog_promotion_code_button_ok));
        okButton.setVisibility(View.VISIBLE);
        okButton.setEnabled(false);
        final Button neutralButton = this.getButton(DialogInterface.BUTTON_NEUTRAL);
        neutralButton.setText("");
        neutralButton.setVisibility(View.GONE);
    }

    @Override
    public final void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
        // Input of three spaces trims to length 0 and keeps OK disabled; "AB1 " trims to "AB1" and
        // enables it.
        final String code = sequence.toString().trim();
        final Button okButton = getButton(DialogInterface.BUTTON_POSITIVE);
        if(code.length() == 0) { // Code is empty
            okButton.setEnabled(false);
        } else { // Code is not empty anymore
            okButton.setEnabled(true);
        }
    }

}
