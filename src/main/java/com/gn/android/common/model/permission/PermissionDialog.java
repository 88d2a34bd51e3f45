/*
 * Message dialog for a permission request with three visible buttons: Cancel, Request and
 * Settings. Request dismisses the dialog and then notifies the optional DialogCallback; Settings
 * opens this app's system details page and dismisses.
 */
package com.gn.android.common.model.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.gn.android.common.controller.dialog.BaseDialog;
import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.common.model.app.AppInfo;

public final class PermissionDialog extends MessageDialog {	
	/**
	 * Public and optional; if left null, confirming only dismisses the dialog.
	 */
	public DialogCallback listener = null;

	public PermissionDialog(final String title, final String message, final Context context) {
		super(title, message, context);
	}
	
	
	/**
	 * Relabels and shows the negative, positive and neutral buttons once super.onCreate has run.
	 */
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// set things up
		super.onCreate(savedInstanceState);
		
		// customize buttons
		final Button cancelBtn = this.getButton(DialogInterface.BUTTON_NEGATIVE);
		cancelBtn.setText("Cancel");
		cancelBtn.setVisibility(View.VISIBLE);
		
		final Button okBtn = this.getButton(DialogInterface.BUTTON_POSITIVE);
		okBtn.setText("Request");
		okBtn.setVisibility(View.VISIBLE);
		
		final Button settingsBtn = this.getButton(DialogInterface.BUTTON_NEUTRAL);
		settingsBtn.setText("Settings");
		settingsBtn.setVisibility(View.VISIBLE);
	}
	
	
	@Override
	public final void onConfirm(final BaseDialog dialog) {
		super.onConfirm(dialog);
		this.dismiss();
		
		// call listener
		if(this.listener != null) {
			this.listener.onConfirm();
		}
	}
	@Override
	public final void onNeutral(final BaseDialog dialog) {
		super.onNeutral(dialog);
		
		final AppInfo appInfo = new AppInfo(this.getContext().getApplicationContext());
		
        // open the app's system settings page
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package URI from the app's package name, which the details settings screen uses
        // to select the app.
        final Uri uri = Uri.fromParts("package", appInfo.packageName, null);
        intent.setData(uri);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appInfo.context.startActivity(intent);
        
        // dismiss dialog now
        this.dismiss();
	}
}
