package com.gn.android.preferences;

import android.content.Context;
import android.os.Bundle;

import com.gn.android.resources.ResourceIds;
import com.gn.android.common.model.settings.NonBlankStringSetting;

/**
 * <p>Class for a setting, that provides information about the banner id for google ads.</p>
 */
public final class GoogleAdsBannerSetting extends NonBlankStringSetting {

    /**
     * The key's text is looked up under the same id that is passed as the setting key, so both
     * always refer to the same entry.
     */
    public GoogleAdsBannerSetting(Context context, Bundle metaDataBundle) {
        // The text of the key id is used as the meta-data name to read from the bundle.
        super(
                context,
                ResourceIds.preferences_google_ads_banner_id_key,
                readStringMetaData( (String) context.getText(ResourceIds.preferences_google_ads_banner_id_key), metaDataBundle)
        );
    }

}
