/*
 * Holds a boolean setting for the rating feature, with its key and default value taken from
 * resources. getValue combines the stored flag with the start count from AppStartCountSetting, and
 * validation rejects null.
 */
package com.gn.android.marketing.controller.settings;

import android.content.Context;

import com.gn.android.common.model.settings.SettingsException;
import com.gn.android.common.model.settings.BooleanSetting;
import com.gn.android.common.model.settings.preferences.AppStartCountSetting;
import com.gn.android.marketing.ids.StringResourceIds;

/**
 * Defines a setting for the feature to get the user to rate the app.
 */
public final class RatingEnabledSetting extends BooleanSetting {

    public RatingEnabledSetting(final Context context) {
        super(context, StringResourceIds.preference_is_rating_enabled_key, readBooleanResource(StringResourceIds.preference_is_rating_enabled_default_value, context), true);
    }

    /**
     * The rating is only enabled, if the app was started at least three times.
     */
    @Override
    public final Boolean getValue() {
        final Context applicationContext = context.getApplicationContext();
        // The start count is read again on every call, so the result can change as the count grows
        // even though the stored flag stays the same.
        int appStartCount = new AppStartCountSetting(applicationContext).getValue();
        boolean isFeatureEnabled = super.getValue();

        // For example, with 2 starts the result is false even if the stored flag is true; with 3
        // or more starts it equals the stored flag.
        boolean isSufficientStarts = appStartCount>=3;
        return isSufficientStarts && isFeatureEnabled;
    }

    @Override
    public final void validate(final Object oValue) {
        // A value that is not a Boolean fails on this cast. A null value goes on to checkBoolean,
        // which rejects it.
        final Boolean value = (Boolean) oValue;
        checkBoolean(value);
    }

    @Override
    public final void checkBoolean(final Boolean value) {
        super.checkBoolean(value);

        // Null is rejected only after the superclass checks have run.
        if(value==null)
            throw new SettingsException("The validation of the rating-enabled settings value failed, because the passed value is null");
    }
}
