/*
 * Stores a nullable Boolean under a string key in the app's default SharedPreferences, falling
 * back to a default while the key is absent. Defaults can come from a resource string or from a
 * meta data bundle through the two static readers. Every read and write passes through
 * checkBoolean, the hook that subclasses override to reject values. During construction, validate
 * sends the default through the same hook.
 */
package com.gn.android.common.model.settings;

public class BooleanSetting extends com.gn.android.common.model.settings.Setting {

    public BooleanSetting(final android.content.Context context, final int keyResId, final java.lang.Boolean defaultValue, final boolean writable) {
        // The key is the text of the key resource, and the caller chooses whether saveValue may
        // write.
        super(context, keyResId, (java.lang.String) context.getText(keyResId), defaultValue, writable);
        return;
    }

    /**
     * Takes the key separately from its resource id, so subclasses can store under a derived key;
     * settings built this way are always writable.
     */
    public BooleanSetting(final android.content.Context context, final int keyResId, final java.lang.String key, final java.lang.Boolean defaultValue) {
        super(context, keyResId, key, defaultValue, true);
        return;
    }

    public static java.lang.Boolean readBooleanResource(final int keyResId, final android.content.Context context) {
        if (context == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        // parseBoolean gives true only for "true" in any letter case; "yes" or "1" give false.
        return java.lang.Boolean.parseBoolean((java.lang.String) context.getText(keyResId));
    }

    public static java.lang.Boolean readBooleanMetaData(final java.lang.String key, final android.os.Bundle metaData) {
        if (key == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        if (key.trim().length() == 0) {
            throw new java.lang.IllegalArgumentException("The meta data value could not been read, because the passed key doesn't contain any character.");
        }
        if (metaData == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        // An absent key gives null rather than false, so callers can tell a missing entry from a
        // false one.
        if (!metaData.containsKey(key)) {
            return null;
        }
        return metaData.getBoolean(key);
    }

    public java.lang.Boolean getValue() {
        if (!this.readable) {
            throw new com.gn.android.common.model.settings.SettingsException("The value with the key \"" + this.key + "\" could not been read from the settings, because this setting is not readable");
        }
        final android.content.SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(this.context);
        java.lang.Boolean value;
        if (sp.contains(this.key)) {
            // getBoolean needs a primitive fallback, so a null default maps to false; contains was
            // already checked, so the stored value is what comes back.
            final boolean defaultValue = this.defaultValue == null ? false : ((java.lang.Boolean) this.defaultValue).booleanValue();
            value = sp.getBoolean(this.key, defaultValue);
        } else {
            value = (java.lang.Boolean) this.defaultValue;
        }
        this.checkBoolean(value);
        return value;
    }

    public void checkBoolean(final java.lang.Boolean value) {
        // Accepts any value, null included.
        return;
    }

    @Override
    public void validate(final java.lang.Object defaultValue) {
        this.checkBoolean((java.lang.Boolean) defaultValue);
        return;
    }

    public final void saveValue(final java.lang.Boolean value) {
        if (!this.writable) {
            throw new com.gn.android.common.model.settings.SettingsException("The value with the key \"" + this.key + "\" could not been written to the settings, because this setting is not writable");
        }
        this.checkBoolean(value);
        final android.content.SharedPreferences.Editor sp = android.preference.PreferenceManager.getDefaultSharedPreferences(this.context).edit();
        // Saving null deletes the entry, so later reads return the default again.
        if (value == null) {
            sp.remove(this.key);
        } else {
            sp.putBoolean(this.key, value);
        }
        // commit writes synchronously and returns false on failure, and that failure becomes a
        // SettingsException.
        final boolean saved = sp.commit();
        if (!saved) {
            throw new com.gn.android.common.model.settings.SettingsException("The settings with the key \"" + this.key + "\" and the value \"" + value + "\" could not been written to the settings, because of an unknown error.");
        }
        return;
    }

}
