package com.gn.android.common.controller.browser;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.resources.ResourceIds;
import com.gn.android.common.controller.dialog.MessageDialog;

/**
 * <p>
 * This class is a dialog which occurs when a browser was not found.
 * </p>
 *
 */
public final class BrowserNotFoundDialog extends MessageDialog {

	/**
	 * @param context
	 *            should be the context of the calling activity
	 */
	public BrowserNotFoundDialog(Context context) {
		// The message resource is a format string that receives the package name.
		super((String) context.getText(ResourceIds.dialog_browser_not_found_title),
				String.format((String) context.getText(ResourceIds.dialog_browser_not_found_message), context.getPackageName()), context);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only a neutral "OK" button stays visible. The positive and negative buttons are hidden
		// with empty text.
		Button negativeButton = this.getButton(AlertDialog.BUTTON_NEGATIVE);
		negativeButton.setText("");
		negativeButton.setVisibility(View.GONE);

		Button positiveButton = this.getButton(AlertDialog.BUTTON_POSITIVE);
		positiveButton.setText("");
		positiveButton.setVisibility(View.GONE);

		Button neutralButton = this.getButton(AlertDialog.BUTTON_NEUTRAL);
		neutralButton.setText("OK");
		neutralButton.setVisibility(Button.VISIBLE);
	}
}
