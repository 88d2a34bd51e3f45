/*
 * Builds a banner list holding one AdMob banner: it loads the app's meta-data, wraps it in a
 * GoogleAdsBannerSetting and passes that setting's value to the banner view it adds.
 */
package com.gn.android.contactdeleter.controller.main;

import android.content.Context;

import com.gn.android.banner.BannerList;
import com.gn.android.banner.admob.AdMobBannerView;
import com.gn.android.preferences.GoogleAdsBannerSetting;
import com.gn.android.common.model.settings.AppSettings;

/**
 * The main controller.
 */
public final class MainController extends BannerList
{
    /******************************************************************************************************************/
    /** CONSTRUCTOR **/
    /******************************************************************************************************************/


    /**
     * This constructor initializes a <code>MainController</code>.
     *
     * @param context A context.
     */
    public MainController(Context context)
    {
        super(context, true);

        AdMobBannerView bannerView;
        GoogleAdsBannerSetting bannerSetting;

        // The setting is created first because the banner view takes its value as a constructor
        // argument.
        bannerSetting = new GoogleAdsBannerSetting(context, AppSettings.loadMetaData(context));

        bannerView = new AdMobBannerView(context, bannerSetting.getValue());
        this.addBanner(bannerView);
    }
}
