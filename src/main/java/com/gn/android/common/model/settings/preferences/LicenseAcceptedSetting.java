/*
 * A non-null boolean kept under a key suffixed with the app's version code, so each version code
 * has its own entry. The default comes from a resource string.
 */
package com.gn.android.common.model.settings.preferences;

public final class LicenseAcceptedSetting extends com.gn.android.common.model.settings.BooleanSetting {

    public LicenseAcceptedSetting(final android.content.Context context) {
        // requireContext is evaluated first, so a null context throws NullArgumentException before
        // licenseKey or readBooleanResource call into it.
        super(LicenseAcceptedSetting.requireContext(context), app.resources.ResourceIds.preference_is_license_accepted_key, LicenseAcceptedSetting.licenseKey(context), com.gn.android.common.model.settings.BooleanSetting.readBooleanResource(app.resources.ResourceIds.preference_is_license_accepted_default_value, context));
        return;
    }

    private static android.content.Context requireContext(final android.content.Context context) {
        if (context == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        return context;
    }

    // The stored key carries the app's version code as suffix.
    private static java.lang.String licenseKey(final android.content.Context context) {
        final com.gn.android.common.model.app.AppInfo appInfo = new com.gn.android.common.model.app.AppInfo(context.getPackageName(), context);
        appInfo.loadInfo();
        final int version = appInfo.getVersionCode();
        // With key text k and version code 7, the key is "k.7". A new version code starts without
        // an entry, so getValue returns the default.
        final java.lang.String result = context.getText(app.resources.ResourceIds.preference_is_license_accepted_key) + "." + version;
        return result;
    }

    @Override
    public final void checkBoolean(final java.lang.Boolean value) {
        super.checkBoolean(value);
        if (value == null) {
            throw new com.gn.android.common.model.settings.SettingsException("The validation of the license-accepted settings value failed, because the passed value is null.");
        }
        return;
    }

    @Override
    public final void validate(final java.lang.Object defaultValue) {
        this.checkBoolean((java.lang.Boolean) defaultValue);
        return;
    }

}
