/*
 * Registers the library's three settings on top of the standard app settings. Each is built with
 * the context field that the superclass constructor sets.
 */
package com.gn.android.marketing.controller.settings;

import android.content.Context;

import com.gn.android.common.model.settings.AppSettings;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.android.common.model.settings.preferences.ShowEndActivitySetting;

/**
 * Stores the settings of the library.
 */
public final class MarketingSettings extends StandardAppSettings {

    public MarketingSettings(final Context context) {
        super(context);

        putEntry(new RatingEnabledSetting(this.context));
        // The end-activity setting also receives the shared metaData from AppSettings.
        putEntry(new ShowEndActivitySetting(this.context, AppSettings.metaData));
        putEntry(new PromotionDialogSetting(this.context));
    }
}
