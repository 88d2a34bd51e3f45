/*
 * A non-null boolean stored under a key that carries the app's version code, so each version keeps
 * its own value. The default comes from a resource string.
 */
package com.gn.android.common.model.settings.preferences;

public final class ChangelogVisibleSetting extends com.gn.android.common.model.settings.BooleanSetting {

    public ChangelogVisibleSetting(final android.content.Context context) {
        // requireContext runs first, so a null context fails with NullArgumentException before
        // versionedKey or readBooleanResource use it.
        super(ChangelogVisibleSetting.requireContext(context), app.resources.ResourceIds.preference_is_changelog_visible_key, ChangelogVisibleSetting.versionedKey(context), com.gn.android.common.model.settings.BooleanSetting.readBooleanResource(app.resources.ResourceIds.preference_is_changelog_visible_default_value, context));
        return;
    }

    private static android.content.Context requireContext(final android.content.Context context) {
        if (context == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        return context;
    }

    // The stored key carries the app's version code as suffix.
    private static java.lang.String versionedKey(final android.content.Context context) {
        final com.gn.android.common.model.app.AppInfo appInfo = new com.gn.android.common.model.app.AppInfo(context.getPackageName(), context);
        appInfo.loadInfo();
        final int version = appInfo.getVersionCode();
        // For key text k and version code 12, the key is "k.12". After the version code changes,
        // the new key is absent, so getValue returns the default.
        final java.lang.String result = context.getText(app.resources.ResourceIds.preference_is_changelog_visible_key) + "." + version;
        return result;
    }

    @Override
    public final void checkBoolean(final java.lang.Boolean value) {
        super.checkBoolean(value);
        if (value == null) {
            throw new com.gn.android.common.model.settings.SettingsException("The validation of the changelog-visible settings value failed, because the passed value is null.");
        }
        return;
    }

    @Override
    public final void validate(final java.lang.Object defaultValue) {
        this.checkBoolean((java.lang.Boolean) defaultValue);
        return;
    }

}
