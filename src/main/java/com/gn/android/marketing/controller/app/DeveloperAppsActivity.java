/*
 * Activity for the developer app list screen: initialize sets the content layout and a fixed
 * title, and each other hook overridden from BaseActivity is empty and final.
 */
package com.gn.android.marketing.controller.app;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.gn.android.common.controller.BaseActivity;
import com.gn.android.marketing.R;

@SuppressLint("Registered")
public class DeveloperAppsActivity extends BaseActivity {

    @Override
    protected final void initialize(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_developer_apps);
        setTitle("Lumen Apps");
    }

    @Override
    protected final void beforeCreate() {

    }

    @Override
    protected final void afterInit() {

    }

    @Override
    protected final void onDestroyHook() {

    }

    @Override
    protected final void onResumeHook() {

    }

    @Override
    protected final void onPauseHook() {

    }

    @Override
    protected final void freeResources() {

    }

}
