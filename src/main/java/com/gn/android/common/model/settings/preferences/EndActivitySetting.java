/*
 * A required string setting whose default must be present in the meta data bundle that is passed
 * in.
 */
package com.gn.android.common.model.settings.preferences;

public final class EndActivitySetting extends com.gn.android.common.model.settings.RequiredStringSetting {

    public EndActivitySetting(final android.content.Context context, final android.os.Bundle metaData) {
        super(context, app.resources.ResourceIds.preference_end_activity_key, EndActivitySetting.readDefaultValue(context, metaData));
        return;
    }

    private static java.lang.String readDefaultValue(final android.content.Context context, final android.os.Bundle metaData) {
        // The same key text names both the meta data entry and the preference.
        final String keyName = (String) context.getText(app.resources.ResourceIds.preference_end_activity_key);
        final String value = com.gn.android.common.model.settings.StringSetting.readStringMetaData(keyName, metaData);
        // A missing entry throws here; a present but blank one passes and is then rejected by
        // RequiredStringSetting during construction.
        if (value == null) {
            throw new com.gn.android.common.model.settings.SettingsException("The default value for setting with the key \"" + keyName + "\" could not been retrieved, because the AndroidManifest.xml doesn't contain this setting.");
        }
        return value;
    }

}
