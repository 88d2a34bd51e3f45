/*
 * Robolectric tests of MarketingActivity and its banner. A full-lifecycle build must title the
 * screen with the app label, show two tabs, and fill the visible ad container with a scheduled
 * banner that ends up holding a TeaserAdView. Clicking the teaser's image either opens a store
 * page or, for a pro app under a US locale, shows ProVersionDialog. Further cases check that a
 * styled label still gives a plain title, that a banner whose load throws is tried once and kept,
 * and that the container is hidden when the ads preference is off.
 */
package com.gn.android.marketing.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.text.SpannableString;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gn.android.banner.BannerList;
import com.gn.android.banner.BannerView;
import com.gn.android.banner.DefaultSchedulerBannerView;
import com.gn.android.banner.EmptyBannerView;
import com.gn.android.banner.SchedulerBannerView;
import com.gn.android.common.controller.proversion.ProVersionDialog;
import com.gn.android.common.model.settings.AppSettings;
import com.gn.android.marketing.controller.app.DeveloperApp;
import com.gn.android.marketing.controller.teaser.TeaserAdView;
import com.gn.android.marketing.ids.MarketingViewIds;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MarketingActivityTest {
    @Before
    public void setUp() {
        // AppSettings.metaData is static, so it is cleared before every test to stop a value from
        // one test leaking into the next.
        AppSettings.metaData = null;
    }

    @Test
    public void endScreenShowsTabsAndFallsBackToTheTeaser() {
        // setup() drives the activity through create, start, resume and visible, so its views and
        // banner exist before the assertions run.
        MarketingActivity activity = Robolectric.buildActivity(MarketingActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(MarketingViewIds.activity_marketing_toolbar);
        assertEquals("Contact Deleter", activity.getTitle().toString());
        assertNotNull(toolbar);
        TabLayout tabs = activity.findViewById(MarketingViewIds.activity_marketing_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Rate", tabs.getTabAt(0).getText().toString());
        assertEquals("Developers Apps", tabs.getTabAt(1).getText().toString());

        ViewGroup container = activity.findViewById(MarketingViewIds.activity_marketing_ad_view_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        SchedulerBannerView banner = (SchedulerBannerView) container.getChildAt(0);
        // Runs the work queued on the main looper; only after that is the contained banner
        // expected to have become the teaser.
        ShadowLooper.idleMainLooper();
        assertTrue(banner.getContainedBannerView() instanceof TeaserAdView);
        TeaserAdView teaser = (TeaserAdView) banner.getContainedBannerView();
        // The teaser's last child is its image, which must already show a drawable and is what
        // receives the clicks below.
        View teaserImage = teaser.getChildAt(teaser.getChildCount() - 1);
        assertNotNull(((ImageView) teaserImage).getDrawable());

        teaser.setCurrentApp(new DeveloperApp(activity, "com.gn.android.compass", 0, 0, 0, false, false));
        teaserImage.performClick();
        assertEquals("market://details?id=com.gn.android.compass", shadowOf(activity).getNextStartedActivity().getDataString());

        // The default locale decides what clicking a pro app does (InformationActivityTest tries
        // several); setDefault is process-wide and is not restored here.
        Locale.setDefault(Locale.US);
        teaser.setCurrentApp(new DeveloperApp(activity, "com.gn.android.contactdeleter.pro", 0, 0, 0, true, true));
        teaserImage.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProVersionDialog);
        // The dialog takes the place of the store page, so no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void styledAppLabelStillTitlesTheScreen() {
        // Replaces the installed app's plain label with a SpannableString; the title must still
        // read as the same text, and building the activity must show no dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.gn.android.contactdeleter").applicationInfo.nonLocalizedLabel =
                new SpannableString("Contact Deleter");
        MarketingActivity activity = Robolectric.buildActivity(MarketingActivity.class).setup().get();
        assertEquals("Contact Deleter", activity.getTitle().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failingOfflineBannerIsKeptWithoutLoadingAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous banner count its load calls.
        final int[] loads = {0};
        BannerView offline = new BannerView(context, false) {
            @Override public void load() { loads[0]++; throw new IllegalStateException("offline banner failed"); }
            @Override public void start() {}
            @Override public void pause() {}
            @Override public void destroy() {}
            @Override public void validatePermissions() {}
        };
        SchedulerBannerView banner = new DefaultSchedulerBannerView(context, new BannerList(context, false), offline);
        // The exception thrown by the contained banner must not escape load, or the test would
        // fail at this call.
        banner.load();
        // Exactly one attempt: the failed banner is not loaded again, and it stays in place
        // instead of being swapped out.
        assertEquals(1, loads[0]);
        assertSame(offline, banner.getContainedBannerView());
    }

    @Test
    public void noBannerWhenAdsAreOff() {
        // commit() writes synchronously, so the preference is already false when the activity is
        // built on the next line.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_ads_enabled", false).commit();
        MarketingActivity activity = Robolectric.buildActivity(MarketingActivity.class).setup().get();
        ViewGroup container = activity.findViewById(MarketingViewIds.activity_marketing_ad_view_container);
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(activity.adBannerView instanceof EmptyBannerView);
    }
}
