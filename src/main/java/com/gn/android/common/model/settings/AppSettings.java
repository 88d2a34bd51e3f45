/*
 * Reads the app's manifest meta-data once into a static Bundle shared by all instances, and keeps
 * per-instance Setting objects indexed by keyResId. The public constructor calls loadMetaData, so
 * the cache is filled before any instance exists.
 */
package com.gn.android.common.model.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.gn.base.exception.NullArgumentException;

import java.util.HashMap;

public class AppSettings {
    public static Bundle metaData = null;
    public final Context context;
    private final HashMap entries;

    public AppSettings(Context context) {
        // A null context throws inside loadMetaData before the private constructor's own checks
        // run.
        this(AppSettings.loadMetaData(context), context);
    }

    private AppSettings(Bundle bundle, Context context) {
        if (bundle == null) {
            throw new NullArgumentException();
        }
        if (context == null) {
            throw new NullArgumentException();
        }
        this.context = context;
        entries = new HashMap();
    }

    public static Bundle loadMetaData(Context context) {
        if (context == null) {
            throw new NullArgumentException();
        }
        // Once cached, the bundle is returned for any later context without querying the package
        // manager again.
        Bundle bundle = AppSettings.metaData;
        if (bundle == null) {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                throw new RuntimeException("The settings instance could not been created, because the package manager could not been retrieved.");
            }
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                bundle = applicationInfo.metaData;
                if (bundle == null) {
                    // A manifest without meta-data yields an empty bundle, so it is still cached
                    // and passes the constructor's null check.
                    bundle = new Bundle();
                }
                AppSettings.metaData = bundle;
            }
            catch (PackageManager.NameNotFoundException nameNotFoundException) {
                // The checked lookup failure is rethrown unchecked, keeping its message and cause.
                throw new RuntimeException(nameNotFoundException.getMessage(), nameNotFoundException);
            }
        }
        return bundle;
    }

    public final Setting getEntry(int keyResId) {
        // Returns null when nothing was put under this id; putEntry replaces any earlier setting
        // with the same keyResId.
        return (Setting)this.entries.get(keyResId);
    }

    public final void putEntry(Setting setting) {
        this.entries.put(setting.keyResId, setting);
    }
}
