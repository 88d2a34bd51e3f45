/*
 * A non-negative start counter whose default is parsed from a resource string.
 */
package com.gn.android.common.model.settings.preferences;

public final class AppStartCountSetting extends com.gn.android.common.model.settings.IntegerSetting {

    public AppStartCountSetting(final android.content.Context context) {
        // Arguments are evaluated left to right, so requireContext throws NullArgumentException
        // before getText is called on a null context; parseInt throws NumberFormatException for
        // non-numeric text.
        super(AppStartCountSetting.requireContext(context), app.resources.ResourceIds.preference_app_start_count_key, Integer.parseInt((String) context.getText(app.resources.ResourceIds.preference_app_start_count_default_value)));
        return;
    }

    /**
     * Returns the context, so the check can sit inside the super call.
     */
    private static android.content.Context requireContext(final android.content.Context context) {
        if (context == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        return context;
    }

    @Override
    public final void checkInteger(final java.lang.Integer value) {
        super.checkInteger(value);
        if (value == null) {
            throw new com.gn.android.common.model.settings.SettingsException();
        }
        if (value.intValue() < 0) {
            throw new com.gn.android.common.model.settings.SettingsException("The validation of the app-start-count settings value failed, because \"" + value.intValue() + "\" is negative.");
        }
        return;
    }

    @Override
    public final void validate(final java.lang.Object defaultValue) {
        this.checkInteger((java.lang.Integer) defaultValue);
        return;
    }

}
