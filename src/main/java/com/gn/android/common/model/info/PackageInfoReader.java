/*
 * Reads this app's own PackageInfo with no extra flags and copies its fields into a raw HashMap
 * with space-separated keys, adding newer fields only on levels that have them. Values stay as raw
 * objects such as arrays, ApplicationInfo, File and boxed numbers, which
 * PropertiesConverter.toProperties can turn into text.
 */
package com.gn.android.common.model.info;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.gn.android.common.model.version.AndroidVersion;
import com.gn.base.exception.NullArgumentException;

import java.util.HashMap;

public final class PackageInfoReader {

    private final Context context;

    public PackageInfoReader(Context context) {
        if (context == null)
            throw new NullArgumentException();

        this.context = context;
    }

    public final @TargetApi(15) HashMap getPackageInfo() {
        int sdkVersion = AndroidVersion.getSdkInt();
        String packageName = context.getPackageName();
        PackageInfo info = null;
        try {
            // Flags 0 requests no component, permission or signature data, so entries such as
            // activities, services and signatures are typically null.
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException x) {
            // The checked lookup failure is rethrown unchecked with the original as its cause.
            throw new RuntimeException(x.getMessage(), x);
        }

        HashMap result = new HashMap();

        if (sdkVersion >= 9) {
            // Install and update times are epoch milliseconds stored as boxed longs.
            result.put("first install time", info.firstInstallTime);
        }
        if (sdkVersion >= 9) {
            result.put("last update time", info.lastUpdateTime);
        }
        if (sdkVersion >= 5) {
            result.put("req features", info.reqFeatures);
        }
        if (sdkVersion >= 3) {
            result.put("config preferences", info.configPreferences);
        }
        if (sdkVersion >= 3) {
            result.put("shared user id", info.sharedUserId);
        }
        if (sdkVersion >= 3) {
            result.put("shared user label", info.sharedUserLabel);
        }

        result.put("activities", info.activities);
        result.put("application info", info.applicationInfo);
        result.put("gids", info.gids);
        result.put("instrumentation", info.instrumentation);
        result.put("package name", packageName);
        result.put("permissions", info.permissions);
        result.put("providers", info.providers);
        result.put("receivers", info.receivers);
        result.put("requested permissions", info.requestedPermissions);
        result.put("services", info.services);
        result.put("signatures", info.signatures);
        result.put("version code", info.versionCode);
        result.put("version name", info.versionName);

        // Stored as a File; PropertiesConverter turns File values into absolute paths.
        result.put("files dir", context.getFilesDir());

        return result;
    }

}
