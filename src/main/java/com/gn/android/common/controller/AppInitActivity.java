/*
 * Runs the app's launch sequence: on creation it installs a process-wide crash handler, increments
 * the stored start counter and records the first-start time when that counter reaches one. It then
 * hands control to a chain of child activities. showNextActivity is entered again from
 * onActivityResult each time a child returns. On each pass it picks the first open step in a fixed
 * order: license, pending changelog, the configured start activity, then finishing or the
 * configured end activity. Request codes 100 to 103 tie each child to its branch in
 * onActivityResult.
 */
package com.gn.android.common.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;

import app.resources.ResourceIds;
import com.gn.android.common.model.LaunchState;
import com.gn.android.common.model.Logs;
import com.gn.android.common.model.app.AppInfo;
import com.gn.android.common.model.crash.CrashHandler;
import com.gn.android.common.model.settings.SettingsException;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.android.common.model.settings.preferences.AppStartCountSetting;
import com.gn.android.common.model.settings.preferences.EndActivitySetting;
import com.gn.android.common.model.settings.preferences.FirstAppStartDateSetting;
import com.gn.android.common.model.settings.preferences.ShowEndActivitySetting;
import com.gn.android.common.model.settings.preferences.StartActivitySetting;
import com.gn.base.exception.NullArgumentException;

import dalvik.system.PathClassLoader;

import java.util.Date;

public class AppInitActivity extends BaseActivity {
    /**
     * True once the configured start activity has been launched by this instance, and reset in
     * initialize. Without it, the pass that follows the start activity's return would launch that
     * activity again instead of moving on to finishing or the end activity.
     */
    private boolean launchedNext;

    /**
     * Set once the crash handler is installed, since other handlers (Flurry's) may wrap it.
     */
    private static boolean crashHandlerInstalled;

    /**
     * Reads the class name stored under the start-activity preference and locates the installed
     * APK through AppInfo. It loads the class with a PathClassLoader over that APK whose parent is
     * the system class loader. forName with true runs the class's static initializers. A missing
     * class becomes a RuntimeException that keeps the cause.
     */
    private static Class getStartActivityClass(Context context) {
        if (context == null) {
            throw new NullArgumentException();
        }

        StandardAppSettings settings = new StandardAppSettings(context);
        String startActivityKey = ((StartActivitySetting) settings.getEntry(ResourceIds.preference_start_activity_key)).getValue();
        AppInfo appInfo = new AppInfo(context);
        appInfo.loadInfo();
        appInfo.ensureLoaded();
        // sourceDir is the path of the installed APK, which gives the new class loader the app's
        // own classes.
        final String apkFilePath = appInfo.getApplicationInfo().sourceDir;

        PathClassLoader classLoader = new PathClassLoader(apkFilePath, ClassLoader.getSystemClassLoader());
        try {
            return Class.forName(startActivityKey, true, classLoader);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Example of a first run where the license is not accepted and the changelog is flagged. Pass
     * one opens the license (100). Acceptance leads to pass two, which opens the changelog (102).
     * Closing it clears the flag and pass three launches the start activity (101). When that
     * returns without cancelling, pass four either finishes or opens the end activity (103).
     */
    private void showNextActivity() {
        StandardAppSettings settings = new StandardAppSettings(this.getApplicationContext());

        boolean licenseAccepted = settings.getLicenseAccepted().getValue();
        if (!licenseAccepted) {
            Intent intent = new Intent(this, LicenseAgreementActivity.class);
            this.startActivityForResult(intent, 100);
            return;
        }

        boolean changelogVisible = settings.getChangelogVisible().getValue();
        if (changelogVisible) {
            Intent intent = new Intent(this, ChangelogActivity.class);
            // ChangelogActivity reads this extra to show its OK button, which is the only way it
            // finishes with a result here.
            intent.putExtra("SHOW_OK_BUTTON_KEY", true);
            this.startActivityForResult(intent, 102);
            return;
        }

        if (!this.launchedNext) {
            Class startActivityClass = getStartActivityClass(this.getApplicationContext());
            Intent intent = new Intent(this, startActivityClass);
            this.startActivityForResult(intent, 101);
            this.launchedNext = true;
            return;
        }

        // Once the start activity has run, a started LaunchState makes this activity finish at
        // once and skips the end activity.
        boolean started = LaunchState.isStarted();
        if (started) {
            this.finish();
            return;
        }

        boolean showEndActivity = ((ShowEndActivitySetting) settings.getEntry(ResourceIds.preference_show_end_activity_key)).getValue();
        if (showEndActivity) {
            final String endActivityKey = ((EndActivitySetting) settings.getEntry(ResourceIds.preference_end_activity_key)).getValue();
            Intent intent;
            try {
                // Unlike the start activity, the end activity class is resolved through this
                // class's own loader.
                intent = new Intent(this, Class.forName(endActivityKey));
            } catch (ClassNotFoundException e) {
                final String msg = e.getMessage();
                throw new RuntimeException(msg, e);
            }
            this.startActivityForResult(intent, 103);
            return;
        }

        this.finish();
    }

    @Override
    protected final void beforeCreate() {}

    @Override
    protected final void initialize(Bundle savedInstanceState) {
        Logs.verbose(this.getPackageName(), this.getPackageName() + " started.");
        // Report crashes from here on; installed once per process.
        if (!crashHandlerInstalled) {
            // The previous default handler is handed to CrashHandler. The static flag keeps a
            // recreated activity in the same process from wrapping the handler again.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this.getApplicationContext(), Thread.getDefaultUncaughtExceptionHandler(), LaunchState.getStartTime()));
            crashHandlerInstalled = true;
        }

        // Increment the stored app start count
        StandardAppSettings settings = new StandardAppSettings(this.getApplicationContext());
        int appStartCount = settings.getAppStartCount().getValue();
        AppStartCountSetting appStartCountSetting = settings.getAppStartCount();
        // Example: a stored count of 0 becomes 1 here, and the check below then sees 1 and records
        // the first-start date.
        Integer newAppStartCount = appStartCount + 1;
        if (!appStartCountSetting.writable) {
            throw new SettingsException("The value with the key \"" + appStartCountSetting.key
                    + "\" could not been written to the settings, because this setting is not writable");
        }
        // The count is written straight to the default SharedPreferences under the setting's key.
        // commit is synchronous and returns false on failure, which is turned into a
        // SettingsException. BaseActivity.onCreate catches that exception and shows it in an error
        // dialog.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(appStartCountSetting.context).edit();
        if (newAppStartCount == null) {
            editor.remove(appStartCountSetting.key);
        } else {
            editor.putInt(appStartCountSetting.key, newAppStartCount);
        }
        if (!editor.commit()) {
            throw new SettingsException("The settings with the key \"" + appStartCountSetting.key + "\" and the value \"" + newAppStartCount
                    + "\" could not been written to the settings, because of an unknown error.");
        }

        // Store the date of the first app start
        StandardAppSettings reloadedSettings = new StandardAppSettings(this.getApplicationContext());
        Date now = new Date();
        // The count is read back through a fresh settings object. The date is stored only when the
        // count is exactly 1, so later starts keep the first date.
        if (reloadedSettings.getAppStartCount().getValue().intValue() == 1) {
            FirstAppStartDateSetting firstStartDateSetting = (FirstAppStartDateSetting) reloadedSettings.getEntry(ResourceIds.preference_first_app_start_date_key);
            if (!firstStartDateSetting.writable) {
                throw new SettingsException("The value with the key \"" + firstStartDateSetting.key
                        + "\" could not been written to the settings, because this setting is not writable");
            }
            SharedPreferences.Editor dateEditor = PreferenceManager.getDefaultSharedPreferences(firstStartDateSetting.context).edit();
            dateEditor.putLong(firstStartDateSetting.key, now.getTime());
            if (!dateEditor.commit()) {
                throw new SettingsException("The settings with the key \"" + firstStartDateSetting.key + "\" and the value \"" + now
                        + "\" could not been written to the settings, because of an unknown error.");
            }
        }

        this.launchedNext = false;

        this.showNextActivity();
    }

    @Override
    protected final void afterInit() {}

    @Override
    protected final void onDestroyHook() {}

    @Override
    protected final void onResumeHook() {}

    @Override
    protected final void onPauseHook() {}

    @Override
    protected final void freeResources() {}

    /**
     * A license result of ACCEPTED saves acceptance and continues; any other result finishes. A
     * cancelled start activity finishes; any other result continues. Any changelog result clears
     * its flag, and any end-activity result finishes. An unknown code throws.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        StandardAppSettings settings = new StandardAppSettings(this.getApplicationContext());

        switch (requestCode) {
            case 100:
                if (resultCode == DialogResult.ACCEPTED.resultCode) {
                    settings.getLicenseAccepted().saveValue(true);
                    this.showNextActivity();
                } else {
                    finish();
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_CANCELED) {
                    finish();
                } else {
                    this.showNextActivity();
                }
                break;
            case 102:
                settings.getChangelogVisible().saveValue(false);
                this.showNextActivity();
                break;
            case 103:
                this.finish();
                break;
            default:
                throw new RuntimeException("onActivityResult could not be executed, because the passed requestCode is invalid.");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Overrides BaseActivity's version, so neither the platform's menu creation nor
     * prepareOptionsMenu runs. Returning true still lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return true;
    }
}
