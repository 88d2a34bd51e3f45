/*
 * Shows the license page with a privacy-policy checkbox and a user-data checkbox, and returns
 * DialogResult ACCEPTED or DECLINED to its caller. Changes to the privacy checkbox enable or
 * disable the accept button through onCheckedChanged. onClick checks the box again before
 * accepting. On acceptance the user-data choice is saved as the usage-statistics setting, which
 * BaseActivity.onCreate later reads to switch Firebase collection. Storing the license acceptance
 * itself is left to the caller: AppInitActivity saves it when it receives ACCEPTED.
 */
package com.gn.android.common.controller;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.gn.android.contactdeleter.R;
import app.resources.IdResources;
import com.gn.android.common.controller.webview.AssetFileWebViewFragment;
import com.gn.android.common.model.Logs;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.base.exception.NullArgumentException;

public class LicenseAgreementActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private Button acceptButton;
    private Button declineButton;
    private CheckBox userDataCheckBox;
    private CheckBox privacyPolicyCheckBox;

    /**
     * Set when the license page fragment attaches; the page itself is loaded in onAttachFragment.
     */
    private AssetFileWebViewFragment webViewFragment;

    @Override
    protected final void beforeCreate() {}

    @Override
    protected final void initialize(Bundle bundle) {
        this.setContentView(R.layout.activity_license_agreement);
        this.setTitle("License and Privacy Policy");

        Button acceptButton = (Button) this.findViewById(IdResources.activity_license_agreement_button_accept_license);
        acceptButton.setOnClickListener(this);
        if (acceptButton == null) {
            throw new NullArgumentException();
        }
        this.acceptButton = acceptButton;

        Button declineButton = (Button) this.findViewById(IdResources.activity_license_agreement_button_decline_license);
        declineButton.setOnClickListener(this);
        if (declineButton == null) {
            throw new NullArgumentException();
        }
        this.declineButton = declineButton;

        CheckBox userDataCheckBox = (CheckBox) this.findViewById(IdResources.activity_license_agreement_checkbox_user_data_collection_enabled);
        if (userDataCheckBox == null) {
            throw new NullArgumentException();
        }
        this.userDataCheckBox = userDataCheckBox;

        CheckBox privacyPolicyCheckBox = (CheckBox) this.findViewById(IdResources.activity_license_agreement_checkbox_privacy_policy);
        // Only the privacy checkbox gets a change listener; the user-data box is just read on
        // acceptance.
        privacyPolicyCheckBox.setOnCheckedChangeListener(this);
        if (privacyPolicyCheckBox == null) {
            throw new NullArgumentException();
        }
        this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    }

    @Override
    protected final void afterInit() {}

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Loads the license text from the app's packaged assets into the attached fragment.
        Uri uri = Uri.parse("file:///android_asset/webpages/legal-texts/license.html");
        AssetFileWebViewFragment webViewFragment = (AssetFileWebViewFragment) fragment;
        webViewFragment.loadPage(uri, "License");

        if (webViewFragment == null) {
            throw new NullArgumentException();
        }
        this.webViewFragment = webViewFragment;
    }

    @Override
    protected final void onDestroyHook() {}

    @Override
    protected final void onResumeHook() {}

    @Override
    protected final void onPauseHook() {}

    @Override
    protected final void freeResources() {}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The comparison by id keeps the accept button tied to the privacy checkbox alone, so
        // checking the user-data box has no effect on it.
        if (buttonView.getId() == this.privacyPolicyCheckBox.getId()) {
            this.acceptButton.setEnabled(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Clicks are matched against the resource ids directly rather than the stored button
            // fields.
            if (v.getId() == IdResources.activity_license_agreement_button_accept_license) {
                // Even an enabled accept button does nothing unless the privacy box is checked at
                // click time.
                if (this.privacyPolicyCheckBox.isChecked()) {
                    StandardAppSettings appSettings = new StandardAppSettings(this.getApplicationContext());
                    // The user-data choice is saved before the result is set. A failing save is
                    // caught below and shown without closing the activity, so no ACCEPTED result
                    // is returned.
                    appSettings.getUsageStatistics().saveValue(this.userDataCheckBox.isChecked());

                    this.setResult(DialogResult.ACCEPTED.resultCode);
                    finish();
                }
            } else if (v.getId() == IdResources.activity_license_agreement_button_decline_license) {
                // Declining returns DECLINED, which AppInitActivity treats as any non-accepted
                // result and ends the launch sequence.
                this.setResult(DialogResult.DECLINED.resultCode);
                finish();
            }
        } catch (Exception e) {
            Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
            showError(e.getMessage(), e, false);
        }
    }
}
