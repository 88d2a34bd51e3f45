/*
 * A writable, non-null boolean whose default is parsed from a resource string;
 * FlurryEnabledSetting reads it to gate its own value.
 */
package com.gn.android.common.model.settings.preferences;

public final class UsageStatisticsEnabledSetting extends com.gn.android.common.model.settings.BooleanSetting {

    public UsageStatisticsEnabledSetting(final android.content.Context context) {
        // readBooleanResource gives false for any text other than "true" in any letter case.
        super(context, app.resources.ResourceIds.preference_is_usage_statistics_enabled_key, com.gn.android.common.model.settings.BooleanSetting.readBooleanResource(app.resources.ResourceIds.preference_is_usage_statistics_enabled_default_value, context), true);
        return;
    }

    @Override
    public final void checkBoolean(final java.lang.Boolean value) {
        // Rejects null, for the default and for values read or saved.
        super.checkBoolean(value);
        if (value == null) {
            throw new com.gn.android.common.model.settings.SettingsException("The validation of the value for setting with the key \"" + this.key + "\" failed, because the passed value is null");
        }
        return;
    }

    @Override
    public final void validate(final java.lang.Object defaultValue) {
        this.checkBoolean((java.lang.Boolean) defaultValue);
        return;
    }

}
