package com.gn.android.common.model.version;

import android.os.Build;

/** General information about the Android version that is currently used.
 *
 */
public final class AndroidVersion {

    /** The version of the android framework. */
    private static SdkVersion sdkVersion;

    static {
        // Resolved once when the class loads, so every call returns the same constant for the
        // running device.
        AndroidVersion.sdkVersion = SdkVersion.fromSdkInt(Build.VERSION.SDK_INT);
    }

    /**
     * Never null, because fromSdkInt falls back to UNKNOWN.
     */
    public static SdkVersion getSdkVersion() {
        return AndroidVersion.sdkVersion;
    }


    /** Returns the version of the android framework.
     * <p/><b>Description</b><br/>
     * Returns the API level held by the {@link SdkVersion} of the current device. For an API level
     * without a matching {@link SdkVersion} constant this is the level of {@link SdkVersion#UNKNOWN}.
     */
    public static int getSdkInt() {
        return sdkVersion.sdkInt;
    }

}
