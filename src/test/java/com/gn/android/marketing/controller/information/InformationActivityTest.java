/*
 * Robolectric tests that walk InformationActivity's preference screens. Each click replaces the
 * fragment in one container and sets the title; back returns to the previous screen and finishes
 * the activity at the root. The rate and pro-version entries open store pages or show
 * ProVersionDialog, depending on the default locale. The helpers idle the main looper after every
 * action because fragment transactions run from it.
 */
package com.gn.android.marketing.controller.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.webkit.WebView;

import com.gn.android.common.controller.proversion.ProVersionDialog;
import com.gn.android.common.controller.webview.AssetFileWebViewFragment;
import com.gn.android.common.model.settings.AppSettings;
import com.gn.android.marketing.controller.app.DeveloperAppsFragment;
import com.gn.android.marketing.ids.MarketingViewIds;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {
    private InformationActivity activity;

    @Before
    public void setUp() {
        AppSettings.metaData = null;
        // Each test gets a fresh activity, built after the settings cache is cleared.
        activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
    }

    private Fragment shown() {
        // Fragment transactions are posted, so any pending ones are run before the container is
        // read.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(MarketingViewIds.activity_information_fragment);
    }

    private void back() {
        // Pops one screen off the back stack; with none left, the activity finishes.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Works only while a PreferenceFragmentCompat is shown; on any other screen the cast throws.
     */
    private void click(String key) {
        ((PreferenceFragmentCompat) shown()).findPreference(key).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void screensOpenAndBackReturns() {
        assertEquals("Information", activity.getTitle().toString());
        // The root screen shows the version as the summary of its version preference.
        assertEquals("1.0", ((PreferenceFragmentCompat) shown()).findPreference("version").getSummary().toString());

        click("developer_apps");
        assertTrue(shown() instanceof DeveloperAppsFragment);
        assertEquals("Developers Apps", activity.getTitle().toString());
        // Back from the apps list returns to the root information screen.
        back();
        assertTrue(shown() instanceof MarketingInformationFragment);

        click("developer_websites");
        assertEquals("Developer Websites", activity.getTitle().toString());
        click("developer_websites_facebook");
        // A website entry starts an ACTION_VIEW intent for its address.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/facebook", web.getDataString());
        back();

        click("references");
        // References open a nested screen whose font entry shows an asset page in a WebView, so
        // two backs are needed to reach the root.
        click("references_font");
        AssetFileWebViewFragment page = (AssetFileWebViewFragment) shown();
        assertEquals("Fonts", activity.getTitle().toString());
        WebView webView = (WebView) page.getView().findViewById(MarketingViewIds.fragment_asset_file_webview);
        assertEquals("file:///android_asset/webpages/references/font-references.html", shadowOf(webView).getLastLoadedUrl());
        back();
        back();
        assertTrue(shown() instanceof MarketingInformationFragment);
        // At the root there is nothing left to pop, so back finishes the activity.
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateAndProVersionOpenStorePages() {
        click("rate");
        // Started activities are read here from the application's shadow, not the activity's.
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals("market://details?id=com.gn.android.contactdeleter", application.getNextStartedActivity().getDataString());

        // Under a German locale the pro entry opens the pro package's store page.
        Locale.setDefault(Locale.GERMANY);
        click("pro_version");
        assertEquals("market://details?id=com.gn.android.contactdeleter.pro", application.getNextStartedActivity().getDataString());

        Locale.setDefault(Locale.US);
        // Under a US locale the pro entry shows ProVersionDialog and starts nothing.
        click("pro_version");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProVersionDialog);
        assertNull(application.getNextStartedActivity());

        for (String nonMember : new String[] {"AL", "MA", "NO", "KR"}) {
            // A locale with only a country set. For each of these countries the pro entry must
            // start nothing, and the country code serves as the failure message.
            Locale.setDefault(new Locale("", nonMember));
            click("pro_version");
            assertNull(nonMember, application.getNextStartedActivity());
        }
    }
}
