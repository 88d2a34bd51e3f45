/*
 * Builds the app's standard set of settings on top of AppSettings, registering each one in the
 * inherited map during construction so getters can look it up by resource key afterwards. The
 * parent constructor first loads the manifest meta-data into the shared static cache. Settings
 * that read manifest values receive that bundle, while the rest get only the context. Typed
 * getters fetch and cast a stored entry, and getAdFreeSetting builds a fresh object on each call
 * from the stored pro-version entry and the ads preferences.
 */
package com.gn.android.common.model.settings;

import android.content.Context;
import android.os.Bundle;

import app.resources.ResourceIds;
import com.gn.android.ads.AdsPreferences;
import com.gn.android.common.model.settings.preferences.AdFreeSetting;
import com.gn.android.common.model.settings.preferences.AppStartCountSetting;
import com.gn.android.common.model.settings.preferences.ChangelogVisibleSetting;
import com.gn.android.common.model.settings.preferences.EndActivitySetting;
import com.gn.android.common.model.settings.preferences.FirstAppStartDateSetting;
import com.gn.android.common.model.settings.preferences.FlurryBannerIdSetting;
import com.gn.android.common.model.settings.preferences.FlurryEnabledSetting;
import com.gn.android.common.model.settings.preferences.FlurryIdSetting;
import com.gn.android.common.model.settings.preferences.GoogleAnalyticsTrackingIdSetting;
import com.gn.android.common.model.settings.preferences.LicenseAcceptedSetting;
import com.gn.android.common.model.settings.preferences.ProVersionExistsSetting;
import com.gn.android.common.model.settings.preferences.ProVersionPackageSetting;
import com.gn.android.common.model.settings.preferences.ProVersionSetting;
import com.gn.android.common.model.settings.preferences.ShowEndActivitySetting;
import com.gn.android.common.model.settings.preferences.StartActivitySetting;
import com.gn.android.common.model.settings.preferences.SupportEmailAddressSetting;
import com.gn.android.common.model.settings.preferences.UsageStatisticsEnabledSetting;

/**
 * Registers the standard settings. Typed getters exist for only some of them, and the rest are
 * reachable only through getEntry.
 */
public class StandardAppSettings extends AppSettings {
    /**
     * A null context or a failed meta-data load throws from the parent constructor, before any
     * entry is registered here.
     */
    public StandardAppSettings(Context context) {
        super(context);
        Context context2 = this.context;
        // Set by loadMetaData during super(context), so it is non-null here.
        Bundle bundle = metaData;
        // Each entry is stored under its own keyResId. If two settings share a key, the one put
        // later wins.
        putEntry(new AppStartCountSetting(context2));
        putEntry(new ChangelogVisibleSetting(context2));
        putEntry(new FirstAppStartDateSetting(context2));
        // Settings given the bundle take their values from the manifest meta-data. When the
        // manifest declares none, this is an empty Bundle rather than null.
        putEntry(new FlurryBannerIdSetting(context2, bundle));
        putEntry(new FlurryIdSetting(context2, bundle));
        putEntry(new ProVersionSetting(context2, bundle));
        putEntry(new LicenseAcceptedSetting(context2));
        putEntry(new ProVersionExistsSetting(context2, bundle));
        putEntry(new ProVersionPackageSetting(context2, bundle));
        putEntry(new StartActivitySetting(context2, bundle));
        putEntry(new SupportEmailAddressSetting(context2, bundle));
        putEntry(new UsageStatisticsEnabledSetting(context2));
        putEntry(new FlurryEnabledSetting(context2));
        putEntry(new GoogleAnalyticsTrackingIdSetting(context2, bundle));
        putEntry(new EndActivitySetting(context2, bundle));
        putEntry(new ShowEndActivitySetting(context2, bundle));
    }

    public final AppStartCountSetting getAppStartCount() {
        // Each getter casts whatever is stored under its key. An unregistered key gives null, and
        // an entry of another type throws ClassCastException.
        return (AppStartCountSetting)this.getEntry(ResourceIds.preference_app_start_count_key);
    }

    public final ChangelogVisibleSetting getChangelogVisible() {
        return (ChangelogVisibleSetting)this.getEntry(ResourceIds.preference_is_changelog_visible_key);
    }

    /**
     * getAdFreeSetting also relies on this lookup, so removing or replacing the pro-version entry
     * changes that result too.
     */
    public final ProVersionSetting getProVersion() {
        return (ProVersionSetting)this.getEntry(ResourceIds.preference_is_pro_version_key);
    }

    public final LicenseAcceptedSetting getLicenseAccepted() {
        return (LicenseAcceptedSetting)this.getEntry(ResourceIds.preference_is_license_accepted_key);
    }

    public final ProVersionExistsSetting getProVersionExists() {
        return (ProVersionExistsSetting)this.getEntry(ResourceIds.preference_pro_version_exists_key);
    }

    public final ProVersionPackageSetting getProVersionPackage() {
        return (ProVersionPackageSetting)this.getEntry(ResourceIds.preference_pro_version_package_key);
    }

    public final SupportEmailAddressSetting getSupportEmail() {
        return (SupportEmailAddressSetting)this.getEntry(ResourceIds.preference_support_email_address_key);
    }

    public final UsageStatisticsEnabledSetting getUsageStatistics() {
        return (UsageStatisticsEnabledSetting)this.getEntry(ResourceIds.preference_is_usage_statistics_enabled_key);
    }

    public final FlurryEnabledSetting getFlurryEnabled() {
        return (FlurryEnabledSetting)this.getEntry(ResourceIds.preference_is_flurry_enabled_key);
    }

    /**
     * Nothing is cached here. Each call creates a new AdFreeSetting and a new AdsPreferences. It
     * pairs the registered pro-version entry, or null if none is stored, with the ads-enabled
     * setting.
     */
    public final AdFreeSetting getAdFreeSetting() {
        return new AdFreeSetting(this.getProVersion(), new AdsPreferences(this.context).getAdsEnabledSetting());
    }
}
