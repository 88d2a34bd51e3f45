/*
 * Reads a nullable Integer from the default SharedPreferences under the text of the key resource,
 * returning the default when the key is absent. Both stored values and the default pass through
 * checkInteger, which subclasses override to reject values.
 */
package com.gn.android.common.model.settings;

public class IntegerSetting extends com.gn.android.common.model.settings.Setting {

    public IntegerSetting(final android.content.Context context, final int keyResId, final java.lang.Integer defaultValue) {
        super(context, keyResId, (java.lang.String) context.getText(keyResId), defaultValue, true);
        return;
    }

    public final java.lang.Integer getValue() {
        if (!this.readable) {
            throw new com.gn.android.common.model.settings.SettingsException("The value with the key \"" + this.key + "\" could not been read from the settings, because this setting is not readable");
        }
        final android.content.SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(this.context);
        java.lang.Integer value;
        if (sp.contains(this.key)) {
            // getInt needs a primitive fallback, so a null default maps to 0; the key exists at
            // this point, so the stored value is returned.
            final int defaultValue = this.defaultValue == null ? 0 : ((java.lang.Integer) this.defaultValue).intValue();
            value = sp.getInt(this.key, defaultValue);
        } else {
            value = (java.lang.Integer) this.defaultValue;
        }
        this.checkInteger(value);
        return value;
    }

    /**
     * Accepts any value, null included.
     */
    public void checkInteger(final java.lang.Integer value) {
        return;
    }

    @Override
    public void validate(final java.lang.Object defaultValue) {
        this.checkInteger((java.lang.Integer) defaultValue);
        return;
    }

}
