/*
 * A non-null Date setting whose default is parsed from a resource string.
 */
package com.gn.android.common.model.settings.preferences;

public final class FirstAppStartDateSetting extends com.gn.android.common.model.settings.DateSetting {

    public FirstAppStartDateSetting(final android.content.Context context) {
        // The text is read as milliseconds since the epoch, so "1000" gives one second past it,
        // and non-numeric text throws NumberFormatException. requireContext runs first, so a null
        // context fails before getText.
        super(FirstAppStartDateSetting.requireContext(context), app.resources.ResourceIds.preference_first_app_start_date_key, new java.util.Date(Long.parseLong((String) context.getText(app.resources.ResourceIds.preference_first_app_start_date_default_value))));
        return;
    }

    private static android.content.Context requireContext(final android.content.Context context) {
        if (context == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        return context;
    }

    @Override
    public final void checkDate(final java.util.Date value) {
        super.checkDate(value);
        if (value == null) {
            throw new com.gn.android.common.model.settings.SettingsException("The validation of the first-app-start-date settings value failed, because the passed value is null");
        }
        return;
    }

    @Override
    public final void validate(final java.lang.Object defaultValue) {
        this.checkDate((java.util.Date) defaultValue);
        return;
    }

}
