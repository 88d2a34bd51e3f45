/*
 * A read-only string setting whose default is the meta data entry named by its key text; if absent
 * the default is null, and if blank construction throws.
 */
package com.gn.android.common.model.settings.preferences;

public final class FlurryIdSetting extends com.gn.android.common.model.settings.NonBlankStringSetting {

    public FlurryIdSetting(final android.content.Context context, final android.os.Bundle metaData) {
        super(context, app.resources.ResourceIds.preference_flurry_id_key, com.gn.android.common.model.settings.StringSetting.readStringMetaData((String) context.getText(app.resources.ResourceIds.preference_flurry_id_key), metaData));
        return;
    }

}
