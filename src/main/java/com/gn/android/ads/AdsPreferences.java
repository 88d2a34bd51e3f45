package com.gn.android.ads;

import android.content.Context;

import com.gn.android.common.model.settings.AppSettings;
import app.resources.ResourceIds;

/**
 * <p>The settings for the ads.</p>
 */
public final class AdsPreferences extends AppSettings {

    public AdsPreferences(Context context) {
        super(context);
        // getAdsEnabledSetting finds this entry by ResourceIds.preferences_is_ads_enabled_key, so
        // the registered setting must use that key.
        this.putEntry(new AdsEnabledSetting(this.context, metaData));
    }

    public final AdsEnabledSetting getAdsEnabledSetting() {
        // The cast succeeds only while the entry under this key is an AdsEnabledSetting.
        return (AdsEnabledSetting) this.getEntry(ResourceIds.preferences_is_ads_enabled_key);
    }

}
