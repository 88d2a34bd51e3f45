/*
 * Shows the bundled changelog page in an AssetFileWebViewFragment, with an optional OK button. The
 * button is visible only when the launching intent carries SHOW_OK_BUTTON_KEY set to true, as
 * AppInitActivity sends. Pressing it sets RESULT_OK and finishes. The page is loaded in
 * onAttachFragment, which casts each attached fragment to AssetFileWebViewFragment.
 */
package com.gn.android.common.controller;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.gn.android.contactdeleter.R;
import app.resources.IdResources;
import com.gn.android.common.controller.webview.AssetFileWebViewFragment;
import com.gn.android.common.model.Logs;
import com.gn.base.exception.NullArgumentException;

public class ChangelogActivity extends BaseActivity implements View.OnClickListener {
    private Button okButton;

    private AssetFileWebViewFragment webViewFragment;

    @Override
    protected final void beforeCreate() {}

    @Override
    protected final void initialize(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_changelog);
        this.setTitle("Changelog");

        Bundle extras = this.getIntent().getExtras();
        Button okButton = (Button) this.findViewById(IdResources.activity_changelog_button_ok);
        if (extras != null) {
            // getBoolean returns false when the key is absent, so an intent that has other extras
            // but not this one still hides the button.
            Boolean showOKButton = extras.getBoolean("SHOW_OK_BUTTON_KEY");
            if (showOKButton) {
                okButton.setVisibility(View.VISIBLE);
            } else {
                okButton.setVisibility(View.GONE);
            }
        } else {
            okButton.setVisibility(View.GONE);
        }
        okButton.setOnClickListener(this);
        if (okButton == null) {
            throw new NullArgumentException();
        }
        this.okButton = okButton;
    }

    @Override
    protected final void afterInit() {}

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        Uri uri = Uri.parse("file:///android_asset/webpages/changelog.html");
        AssetFileWebViewFragment webViewFragment = (AssetFileWebViewFragment) fragment;
        webViewFragment.loadPage(uri, "Changelog");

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
    public void onClick(View v) {
        try {
            // Only the OK button's id finishes the activity. Failures are reported without closing
            // the activity.
            if (v.getId() == this.okButton.getId()) {
                this.setResult(Activity.RESULT_OK);
                this.finish();
            }
        } catch (Exception e) {
            Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
            this.showError(e.getMessage(), e, false);
        }
    }
}
