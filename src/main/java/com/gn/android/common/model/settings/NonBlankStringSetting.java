/*
 * A read-only string setting whose values may be null but not blank.
 */
package com.gn.android.common.model.settings;

public class NonBlankStringSetting extends  com.gn.android.common.model.settings.StringSetting{

    public NonBlankStringSetting(final android.content.Context context, final int keyResId, final java.lang.String defaultValue) {
        super(context, keyResId, defaultValue);
        return;
    }

    @Override
    public final void validate(final java.lang.Object defaultValue) {
        this.checkString((java.lang.String) defaultValue);
        return;
    }

    @Override
    public final void checkString(final java.lang.String value) {
        super.checkString(value);
        if (value != null) {
            if (value.trim().isEmpty()) {
                throw new com.gn.android.common.model.settings.SettingsException("The validation of the \"" + this.key + "\" settings value failed, because the passed value doesn't contain any character.");
            }
        }
        return;
    }

}
