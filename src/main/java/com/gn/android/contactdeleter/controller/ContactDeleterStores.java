/*
 * Extends the standard app settings with ad preferences and marketing settings, both built from
 * the same context.
 */
package com.gn.android.contactdeleter.controller;

import android.content.Context;

import com.gn.android.ads.AdsPreferences;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.android.marketing.controller.settings.MarketingSettings;

public final class ContactDeleterStores extends StandardAppSettings {

    /**
     * Read by the activity to decide whether ads use the custom container.
     */
    final AdsPreferences adsPreferences;

    private final MarketingSettings marketingSettings;


    public ContactDeleterStores(Context context) {
        super(context);

        this.adsPreferences = new AdsPreferences(context);
        this.marketingSettings = new MarketingSettings(context);
    }

}
