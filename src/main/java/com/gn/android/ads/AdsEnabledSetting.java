/*
 * Defines a boolean setting stored under preferences_is_ads_enabled_key. Its default comes from
 * the metadata Bundle passed in, and construction fails with SettingsException if no default is
 * found. Validation later rejects null values.
 */
package com.gn.android.ads;

import android.content.Context;
import android.os.Bundle;

import com.gn.android.common.model.settings.SettingsException;
import com.gn.android.common.model.settings.BooleanSetting;
import app.resources.ResourceIds;

/**
 * <p>A setting for enabling ads.</p>
 */
public final class AdsEnabledSetting extends BooleanSetting {

    public AdsEnabledSetting(Context context, Bundle metaDataBundle) {

        // readDefaultValue runs while the super call's arguments are built, before any instance
        // exists, which is why it must be static.
        super(
                context,
                ResourceIds.preferences_is_ads_enabled_key,
                readDefaultValue(context, metaDataBundle),
                true
        );

    }

    /**
     * <p>Reads the default value from the meta data and fails, if it is missing.</p>
     */
    private static Boolean readDefaultValue(Context context, Bundle metaDataBundle) {
        String key = (String) context.getText(ResourceIds.preferences_is_ads_enabled_key);
        Boolean defaultValue = readBooleanMetaData(key, metaDataBundle);
        if(defaultValue == null) {
            throw new SettingsException("The default value for setting with the key \"" + key + "\" could not been retrieved, because the AndroidManifest.xml doesn't contain this setting.");
        }
        return defaultValue;
    }

    @Override
    public final void checkBoolean(Boolean value) {
        // The superclass checks run first; null is then rejected here even if they let it through.
        super.checkBoolean(value);
        if(value == null) {
            throw new SettingsException("The validation of the value for setting with the key \"" + key + "\" failed, because the passed value is null");
        }
    }

    @Override
    public final void validate(Object value) {
        // A value that is not a Boolean fails this cast with ClassCastException before any check
        // runs.
        this.checkBoolean((Boolean) value);
    }

}
