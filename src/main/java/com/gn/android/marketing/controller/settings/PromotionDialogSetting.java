/*
 * Holds a boolean setting whose key and default value come from resources, and rejects a null
 * value during validation.
 */
package com.gn.android.marketing.controller.settings;

import android.content.Context;

import com.gn.android.common.model.settings.SettingsException;
import com.gn.android.common.model.settings.BooleanSetting;
import com.gn.android.marketing.ids.StringResourceIds;

/**
 * Defines a setting to store whether the promotion dialog at startup should be shown.
 */
public final class PromotionDialogSetting extends BooleanSetting {

    public PromotionDialogSetting(final Context context) {
        // The default value is read from a boolean resource at construction time.
        super(context, StringResourceIds.preference_show_promotion_dialog_at_startup_key, readBooleanResource(StringResourceIds.preference_show_promotion_dialog_at_startup_defaultValue, context), true);
    }

    @Override
    public final void validate(final Object oValue) {
        // A value that is not a Boolean fails on this cast before checkBoolean runs. A null value
        // passes the cast and is rejected by checkBoolean.
        final Boolean value = (Boolean) oValue;
        checkBoolean(value);
    }

    @Override
    public final void checkBoolean(final Boolean value) {
        super.checkBoolean(value);

        // After the superclass checks, null is rejected with a message that names the setting's
        // key.
        if(value==null)
            throw new SettingsException("The validation of the value for the setting with the key \"" + key + "\" failed, because the value is null");
    }
}
