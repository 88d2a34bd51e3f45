/*
 * Combines two stored settings into one derived flag, read fresh on every call because nothing is
 * cached here.
 */
package com.gn.android.common.model.settings.preferences;

import com.gn.android.ads.AdsEnabledSetting;
import com.gn.base.exception.NullArgumentException;

/**
 * Whether the app runs without ads: with the pro version, or when ads are disabled.
 */
public final class AdFreeSetting {
    private final ProVersionSetting proVersion;
    private final AdsEnabledSetting adsEnabled;

    public AdFreeSetting(ProVersionSetting proVersion, AdsEnabledSetting adsEnabled) {
        if (proVersion == null || adsEnabled == null) {
            throw new NullArgumentException();
        }
        this.proVersion = proVersion;
        this.adsEnabled = adsEnabled;
    }

    public boolean isEnabled() {
        // Pro wins over the ads flag: pro true gives true whatever adsEnabled holds, while pro
        // false with adsEnabled true gives false.
        return this.proVersion.getValue() || !this.adsEnabled.getValue();
    }
}
