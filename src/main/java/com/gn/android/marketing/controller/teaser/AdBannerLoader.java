/*
 * Builds a banner list holding exactly one AdMob banner view, whose ad unit id is read from a
 * setting backed by the app's metadata. All setup happens in the constructor, so the list is
 * complete once it is constructed.
 */
package com.gn.android.marketing.controller.teaser;

import android.content.Context;

import com.gn.android.banner.BannerList;
import com.gn.android.banner.admob.AdMobBannerView;
import com.gn.android.preferences.GoogleAdsBannerSetting;
import com.gn.android.common.model.settings.AppSettings;

/**
 * Loads a banner from AdMob.
 */
public final class AdBannerLoader extends BannerList {
    /**
     * Creates the banner list.
     *
     * @param          context                                  Context.
     *
     * @throws         NullArgumentException                    If the context is {@code null}.
     */
    public AdBannerLoader(Context context) { // throws
        super(context, true);

        // create ad view
        GoogleAdsBannerSetting setting = new GoogleAdsBannerSetting(context, AppSettings.loadMetaData(context));
        // The ad unit id comes from the app's metadata, so each app supplies its own without code
        // changes.
        String adUnitId = setting.getValue();
        AdMobBannerView view = new AdMobBannerView(context, adUnitId);

        // add child view
        this.addBanner(view);
    }
}
