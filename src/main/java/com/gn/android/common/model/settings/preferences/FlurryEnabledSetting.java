/*
 * A writable, non-null boolean whose reported value is combined with a
 * UsageStatisticsEnabledSetting built from the same context.
 */
package com.gn.android.common.model.settings.preferences;

public final class FlurryEnabledSetting extends com.gn.android.common.model.settings.BooleanSetting {

    private final com.gn.android.common.model.settings.preferences.UsageStatisticsEnabledSetting usageStatisticsSetting;

    public FlurryEnabledSetting(final android.content.Context context) {
        super(context, app.resources.ResourceIds.preference_is_flurry_enabled_key, com.gn.android.common.model.settings.BooleanSetting.readBooleanResource(app.resources.ResourceIds.preference_is_flurry_enabled_default_value, context), true);
        // Assigned after super returns, so validate, which runs inside the super constructor,
        // cannot use this field.
        this.usageStatisticsSetting = new com.gn.android.common.model.settings.preferences.UsageStatisticsEnabledSetting(context);
        return;
    }

    // Only enabled if usage statistics are enabled as well.
    @Override
    public final java.lang.Boolean getValue() {
        // The && short-circuits: when usage statistics read false, the stored value here is not
        // read. For example, true and false gives false, and true and true gives true. Both
        // getters reject null, so unboxing never meets null.
        return this.usageStatisticsSetting.getValue() && super.getValue();
    }

    @Override
    public final void checkBoolean(final java.lang.Boolean value) {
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
