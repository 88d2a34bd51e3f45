/*
 * A read-only string setting whose default is the meta data entry named by its key text. An absent
 * entry leaves the default null, while a blank entry makes construction throw.
 */
package com.gn.android.common.model.settings.preferences;

public final class GoogleAnalyticsTrackingIdSetting extends com.gn.android.common.model.settings.NonBlankStringSetting {

    public GoogleAnalyticsTrackingIdSetting(final android.content.Context context, final android.os.Bundle metaData) {
        super(context, app.resources.ResourceIds.preference_google_analytics_tracking_id_key, com.gn.android.common.model.settings.StringSetting.readStringMetaData((String) context.getText(app.resources.ResourceIds.preference_google_analytics_tracking_id_key), metaData));
        return;
    }

}
