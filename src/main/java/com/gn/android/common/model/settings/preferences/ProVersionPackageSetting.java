/*
 * A required string setting naming a package, whose default is read from the meta data bundle.
 */
package com.gn.android.common.model.settings.preferences;

public final class ProVersionPackageSetting extends com.gn.android.common.model.settings.RequiredStringSetting {

    public ProVersionPackageSetting(final android.content.Context context, final android.os.Bundle metaData) {
        super(context, app.resources.ResourceIds.preference_pro_version_package_key, ProVersionPackageSetting.readPackageName(context, metaData));
        return;
    }

    private static java.lang.String readPackageName(final android.content.Context context, final android.os.Bundle metaData) {
        // Building this first means that a bundle without the exists entry fails here with a
        // SettingsException.
        final com.gn.android.common.model.settings.preferences.ProVersionExistsSetting setting = new com.gn.android.common.model.settings.preferences.ProVersionExistsSetting(context, metaData);
        final String keyName = (String) context.getText(app.resources.ResourceIds.preference_pro_version_package_key);
        final String value = com.gn.android.common.model.settings.StringSetting.readStringMetaData(keyName, metaData);
        // The extra check applies only when the exists flag is true. When it is false, a missing
        // value passes this step, and RequiredStringSetting then checks it during construction.
        if (setting.getValue() && (value == null || value.trim().isEmpty())) {
            throw new com.gn.android.common.model.settings.SettingsException("The default value for setting with the key \"" + keyName + "\" could not been retrieved, because the AndroidManifest.xml doesn't contain this setting.");
        }
        return value;
    }

}
