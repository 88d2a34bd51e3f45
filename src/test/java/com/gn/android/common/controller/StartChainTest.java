/*
 * Walks the chain AppInitActivity runs through startActivityForResult: license agreement,
 * changelog, the main contact deleter screen, then the marketing screen, each step chosen from the
 * previous result code and the saved preferences. Tests read the default shared preferences
 * directly, the store the app writes start counts and acceptance flags to, and feed results back
 * through the activity shadow.
 */
package com.gn.android.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import app.resources.IdResources;
import com.gn.android.common.model.settings.AppSettings;
import com.gn.android.contactdeleter.controller.ContactDeleterActivity;
import com.gn.android.marketing.controller.MarketingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        AppSettings.metaData = null;
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Sends the MAIN plus LAUNCHER intent a home screen would send, addressed to the given class,
     * and runs create, start and resume.
     */
    private static <T extends Activity> T launch(Class<T> type) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), type.getName());
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    @Test
    public void firstStartShowsLicenseThenChangelog() {
        // A first launch counts one start and stamps a nonzero first start date.
        AppInitActivity init = launch(AppInitActivity.class);
        assertEquals(1, preferences.getInt("app_start_count", 0));
        assertTrue(preferences.getLong("first_app_start_date", 0) > 0);

        ShadowActivity shadow = shadowOf(init);
        ShadowActivity.IntentForResult license = shadow.getNextStartedActivityForResult();
        assertEquals(LicenseAgreementActivity.class.getName(), license.intent.getComponent().getClassName());
        // Request codes tell the steps apart: 100 for the license, 101 for the main screen and 103
        // for marketing, as asserted below.
        assertEquals(100, license.requestCode);

        // Accepting saves the flag and moves on to the changelog, started with its OK button
        // shown.
        shadow.receiveResult(license.intent, DialogResult.ACCEPTED.resultCode, null);
        assertTrue(preferences.getBoolean("is_license_accepted.1", false));
        ShadowActivity.IntentForResult changelog = shadow.getNextStartedActivityForResult();
        assertEquals(ChangelogActivity.class.getName(), changelog.intent.getComponent().getClassName());
        assertTrue(changelog.intent.getBooleanExtra("SHOW_OK_BUTTON_KEY", false));

        // OK on the changelog hides it for later starts and opens the main screen.
        shadow.receiveResult(changelog.intent, Activity.RESULT_OK, null);
        assertFalse(preferences.getBoolean("is_changelog_visible.1", true));
        ShadowActivity.IntentForResult main = shadow.getNextStartedActivityForResult();
        assertEquals(ContactDeleterActivity.class.getName(), main.intent.getComponent().getClassName());
        assertEquals(101, main.requestCode);

        shadow.receiveResult(main.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult end = shadow.getNextStartedActivityForResult();
        assertEquals(MarketingActivity.class.getName(), end.intent.getComponent().getClassName());
        assertEquals(103, end.requestCode);
        // Once the marketing screen returns, the chain is over and AppInitActivity finishes.
        shadow.receiveResult(end.intent, Activity.RESULT_OK, null);
        assertTrue(init.isFinishing());
    }

    @Test
    public void declinedLicenseEndsTheApp() {
        // The license screen on its own reports DECLINED as its result when its decline button is
        // clicked.
        LicenseAgreementActivity license = launch(LicenseAgreementActivity.class);
        license.findViewById(IdResources.activity_license_agreement_button_decline_license).performClick();
        assertEquals(DialogResult.DECLINED.resultCode, shadowOf(license).getResultCode());

        AppInitActivity init = launch(AppInitActivity.class);
        ShadowActivity shadow = shadowOf(init);
        // Feeding DECLINED back to AppInitActivity finishes it without storing acceptance.
        shadow.receiveResult(shadow.getNextStartedActivity(), DialogResult.DECLINED.resultCode, null);
        assertTrue(init.isFinishing());
        assertFalse(preferences.getBoolean("is_license_accepted.1", false));
    }

    @Test
    public void secondStartSkipsTheLicense() {
        // Seeds one earlier start with the license accepted; the count rises to 2, the first date
        // 42 is kept, and the changelog comes first.
        preferences.edit().putInt("app_start_count", 1).putLong("first_app_start_date", 42L)
                .putBoolean("is_license_accepted.1", true).commit();
        AppInitActivity init = launch(AppInitActivity.class);
        assertEquals(2, preferences.getInt("app_start_count", 0));
        assertEquals(42L, preferences.getLong("first_app_start_date", 0));
        assertEquals(ChangelogActivity.class.getName(), shadowOf(init).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changelogShowsPageAndOkReturns() {
        // The OK button shows only when SHOW_OK_BUTTON_KEY is true; a plain launcher start of the
        // same screen hides it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangelogActivity.class).putExtra("SHOW_OK_BUTTON_KEY", true);
        ChangelogActivity changelog = Robolectric.buildActivity(ChangelogActivity.class, intent).setup().get();
        WebView page = changelog.findViewById(IdResources.fragment_asset_file_webview);
        assertEquals("file:///android_asset/webpages/changelog.html", shadowOf(page).getLastLoadedUrl());
        Button ok = changelog.findViewById(IdResources.activity_changelog_button_ok);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        assertTrue(changelog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(changelog).getResultCode());

        ChangelogActivity withoutButton = launch(ChangelogActivity.class);
        assertEquals(View.GONE, withoutButton.findViewById(IdResources.activity_changelog_button_ok).getVisibility());
    }

    @Test
    public void licenseAcceptNeedsPrivacyBoxAndSavesUsageChoice() {
        // Accept does nothing until the boxes are ticked; ticking the data collection box also
        // stores usage statistics as enabled.
        LicenseAgreementActivity license = launch(LicenseAgreementActivity.class);
        Button accept = license.findViewById(IdResources.activity_license_agreement_button_accept_license);
        accept.performClick();
        assertFalse(license.isFinishing());

        ((CheckBox) license.findViewById(IdResources.activity_license_agreement_checkbox_user_data_collection_enabled)).setChecked(true);
        ((CheckBox) license.findViewById(IdResources.activity_license_agreement_checkbox_privacy_policy)).setChecked(true);
        assertTrue(accept.isEnabled());
        accept.performClick();
        assertTrue(license.isFinishing());
        assertEquals(DialogResult.ACCEPTED.resultCode, shadowOf(license).getResultCode());
        assertTrue(preferences.getBoolean("is_usage_statistics_enabled", false));
    }
}
