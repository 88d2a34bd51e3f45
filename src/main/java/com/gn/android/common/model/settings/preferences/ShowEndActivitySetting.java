/*
 * A writable, non-null boolean whose default is required from the meta data bundle under the text
 * of the key resource.
 */
package com.gn.android.common.model.settings.preferences;

public final class ShowEndActivitySetting extends com.gn.android.common.model.settings.BooleanSetting {

    public ShowEndActivitySetting(final android.content.Context context, final android.os.Bundle metaData) {
        super(context, app.resources.ResourceIds.preference_show_end_activity_key, ShowEndActivitySetting.readDefaultValue(context, metaData), true);
        return;
    }

    private static java.lang.Boolean readDefaultValue(final android.content.Context context, final android.os.Bundle metaData) {
        final String keyName = (String) context.getText(app.resources.ResourceIds.preference_show_end_activity_key);
        final Boolean value = com.gn.android.common.model.settings.BooleanSetting.readBooleanMetaData(keyName, metaData);
        // A missing entry throws a SettingsException instead of falling back, so construction
        // needs that entry in the bundle.
        if (value == null) {
            throw new com.gn.android.common.model.settings.SettingsException("The default value for setting with the key \"" + keyName + "\" could not been retrieved, because the AndroidManifest.xml doesn't contain this setting.");
        }
        return value;
    }

    @Override
    public final void checkBoolean(final java.lang.Boolean value) {
        super.checkBoolean(value);
        if (value == null) {
            throw new com.gn.android.common.model.settings.SettingsException("The validation of the show-marketing-activity settings value failed, because the passed value is null");
        }
        return;
    }

    @Override
    public final void validate(final java.lang.Object defaultValue) {
        this.checkBoolean((java.lang.Boolean) defaultValue);
        return;
    }

}
