/*
 * Reads a nullable String from the default SharedPreferences under the text of the key resource,
 * falling back to the default. String defaults can also be read from a meta data bundle. The
 * setting is constructed read-only, and checkString is the hook that subclasses override to reject
 * values, both for the default and for stored data.
 */
package com.gn.android.common.model.settings;

public class StringSetting extends com.gn.android.common.model.settings.Setting {

    public StringSetting(final android.content.Context context, final int keyResId, final java.lang.String defaultValue) {
        super(context, keyResId, (java.lang.String) context.getText(keyResId), defaultValue, false);
        return;
    }

    public static java.lang.String readStringMetaData(final java.lang.String key, final android.os.Bundle metaData) {
        if (key == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        if (key.trim().length() == 0) {
            // A blank key such as "  " is rejected before the bundle is consulted; a key missing
            // from the bundle later gives null.
            throw new java.lang.IllegalArgumentException("The meta data value could not been read, because the passed key doesn't contain any character.");
        }
        if (metaData == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        if (!metaData.containsKey(key)) {
            return null;
        }
        return metaData.getString(key);
    }

    public final java.lang.String getValue() {
        if (!this.readable) {
            throw new com.gn.android.common.model.settings.SettingsException("The value with the key \"" + this.key + "\" could not been read from the settings, because this setting is not readable");
        }
        final android.content.SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(this.context);
        // getString accepts a null fallback, so unlike the Boolean and Integer readers no contains
        // check is needed here.
        final java.lang.String value = sp.getString(this.key, (java.lang.String) this.defaultValue);
        this.checkString(value);
        return value;
    }

    @Override
    public void validate(final java.lang.Object defaultValue) {
        this.checkString((java.lang.String) defaultValue);
        return;
    }

    /**
     * Accepts any value, null included.
     */
    public void checkString(final java.lang.String value) {
        return;
    }

}
