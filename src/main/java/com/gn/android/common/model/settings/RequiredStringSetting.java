/*
 * A read-only string setting that rejects both null and blank values, for the default and for
 * stored values alike.
 */
package com.gn.android.common.model.settings;

public class RequiredStringSetting extends com.gn.android.common.model.settings.StringSetting {

    public RequiredStringSetting(final android.content.Context context, final int keyResId, final java.lang.String defaultValue) {
        super(context, keyResId, defaultValue);
        return;
    }

    @Override
    public final void validate(final java.lang.Object defaultValue) {
        // Called from the Setting constructor, so a missing or blank default makes construction
        // fail.
        this.checkString((java.lang.String) defaultValue);
        return;
    }

    @Override
    public final void checkString(final java.lang.String value) {
        super.checkString(value);
        if (value == null) {
            throw new com.gn.android.common.model.settings.SettingsException("The validation of the \"" + this.key + "\" settings value failed, because the passed value is null");
        }
        if (value.trim().length() == 0) {
            throw new com.gn.android.common.model.settings.SettingsException("The validation of the \"" + this.key + "\" settings value failed, because the passed value doesn't contain any character.");
        }
        return;
    }

}
