package com.gn.android.common.controller.preference;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.AttributeSet;

import app.resources.ResourceIds;
import com.gn.android.common.model.app.AppInfo;

/**
 * A preference, which shows the version name of the app using
 * this library.
 */
public class AppVersionPreference extends ExtendedPreference {
    /**
     * Creates a new app version preference.
     *
     * @param context Non <code>null</code>.
     */
    public AppVersionPreference(Context context) {
        // Every constructor ends with initialize, so key, title and version are set however the
        // preference is created.
        super(context);
        initialize();
    }

    /**
     * Creates a new app version preference.
     *
     * @param context Non <code>null</code>.
     * @param attrs   Can be <code>null</code>.
     */
    public AppVersionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Creates a new app version preference.
     *
     * @param context  Non <code>null</code>.
     * @param attrs    Can be <code>null</code>.
     * @param defStyle The default style of the preference.
     */
    public AppVersionPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Initializes this preference.
     */
    private void initialize() {
        //<editor-fold desc="Initialize the non-changing (i.e. no onclick or refresh) special properties of this preference type.">

        //The key of this preference.
        final Context context = this.getContext();
        // The key comes from a resource, so every instance shares the same key.
        final String key = (String) context.getText(ResourceIds.preference_version_key);
        setKey(key);

        //The title of this preference.
        setTitle(context.getText(ResourceIds.preferences_version_title));

        //</editor-fold>

        //<editor-fold desc="Show the version informations.">

        //Load the app informations synchronously.
        final AppInfo appInfo = new AppInfo(context);
        // ensureLoaded follows loadInfo, so the package info below is only read after loading.
        // This blocks construction until it finishes.
        appInfo.loadInfo();
        appInfo.ensureLoaded();

        //Show the version of this app.
        final PackageInfo packageInfo = appInfo.getPackageInfo();
        // versionName is null when the package declares no version name.
        final String name = packageInfo.versionName;
        setSummary(name);

        //</editor-fold>
    }
}
