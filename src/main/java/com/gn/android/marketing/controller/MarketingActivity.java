/*
 * Sets up a banner activity whose layout holds a toolbar, a tab strip and a view pager of
 * marketing pages. Its banner slot rotates AdMob ads and teasers of the developer's other apps.
 * initialize wires the pager to the tab layout and uses the pro and ads settings to decide whether
 * the banner container is used. The resume, pause and free hooks then pass the activity lifecycle
 * on to the banner view built by createBannerView, which is placed into the container returned by
 * createAdContainerView.
 */
package com.gn.android.marketing.controller;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.gn.android.banner.BaseBannerActivity;
import com.gn.android.banner.BannerView;
import com.gn.android.banner.DefaultSchedulerBannerView;
import com.gn.android.ads.AdsPreferences;
import com.gn.android.common.model.app.AppInfo;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.android.marketing.controller.teaser.AdBannerLoader;
import com.gn.android.marketing.controller.teaser.TeaserAdView;
import com.gn.android.marketing.R;
import com.gn.android.marketing.ids.MarketingViewIds;

/**
 * Activity containing a view pager with marketing fragment pages.
 */
public class MarketingActivity extends BaseBannerActivity {
    private MarketingPagerAdapter pagerAdapter = null;

    @Override
    protected final void initialize(Bundle savedInstanceState) { // throws
        // super.initialize runs first so the base activity is ready before this layout and its
        // views are accessed.
        super.initialize(savedInstanceState);

        // set content view
        this.setContentView(R.layout.activity_marketing);

        // set title
        AppInfo appInfo = new AppInfo(this);
        appInfo.loadInfo();
        String appLabel = appInfo.getAppLabel();
        this.setTitle(appLabel);

        // style tool bar
        Toolbar toolbar = (Toolbar) this.findViewById(MarketingViewIds.activity_marketing_toolbar);
        toolbar.setTitle("");
        this.getDelegate().setSupportActionBar(toolbar);

        // set pager adapter
        MarketingPagerAdapter adapter = new MarketingPagerAdapter(this.getApplicationContext(), this.getSupportFragmentManager());
        ViewPager pager = (ViewPager) this.findViewById(MarketingViewIds.activity_marketing_pager);
        pager.setAdapter(adapter);
        this.pagerAdapter = adapter;

        // apply tab layout
        TabLayout tabLayout = (TabLayout) this.findViewById(MarketingViewIds.activity_marketing_tablayout);
        // setupWithViewPager creates one tab per adapter page, labelled with the adapter's
        // getPageTitle, and keeps tab selection and paging in step.
        tabLayout.setupWithViewPager(pager);

        // load pro version setting
        StandardAppSettings appSettings = new StandardAppSettings(this.getApplicationContext());
        AdsPreferences adsPreferences = new AdsPreferences(this.getApplicationContext());
        boolean proVersion = appSettings.getProVersion().getValue();
        boolean adsEnabled = adsPreferences.getAdsEnabledSetting().getValue();
        // The custom container is used only when the app is not pro and ads are enabled: pro=false
        // with ads=true gives true, while pro=true or ads=false gives false.
        this.useCustomContainer = (proVersion == true || adsEnabled == false) ? false : true;
    }

    @Override
    protected final void onResumeHook() { // throws
        super.onResumeHook();
        // Resuming restarts the banner rotation that onPauseHook halts; adBannerView is the field
        // of the base banner activity.
        this.adBannerView.start();
    }

    @Override
    protected final void onPauseHook() { // throws
        super.onPauseHook();
        this.adBannerView.pause();
    }

    @Override
    protected final void freeResources() { // throws
        super.freeResources();

        // free banner view
        if(this.adBannerView != null) {
            this.adBannerView.destroy();
        }
    }

    @Override
    protected final BannerView createBannerView() { // throws
        // do not hide the ad banner container, but show the promotion of other apps
        AdBannerLoader bannerList = new AdBannerLoader(this);
        TeaserAdView view = new TeaserAdView(this);
        // The AdMob banner list and the teaser view are combined into one scheduled banner view,
        // so the slot shows either source.
        return new DefaultSchedulerBannerView(this, bannerList, view);
    }

    @Override
    protected final ViewGroup createAdContainerView() { // throws
        return (ViewGroup) this.findViewById(MarketingViewIds.activity_marketing_ad_view_container);
    }
}
