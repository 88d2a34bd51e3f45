/*
 * Collects android.os.Build constants into a raw HashMap keyed by short lower-case names. Each
 * guarded field is read only within the SDK range its guard allows. Keys such as "cpu abi" and
 * "radio" are therefore missing at or above their upper bound as well as below their lower bound.
 * The remaining fields are added on every level, and a new map is built on each call.
 */
package com.gn.android.common.model.info;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.HashMap;

import com.gn.android.common.model.version.AndroidVersion;

public final class BuildInfo {

    public static final @TargetApi(15) HashMap getBuildInfo() {
        int sdkVersion = AndroidVersion.getSdkInt();
        HashMap result = new HashMap();

        if (sdkVersion >= 9) {
            result.put("serial", Build.SERIAL);
        }
        if (sdkVersion >= 8) {
            result.put("bootloader", Build.BOOTLOADER);
        }
        // The upper bounds stop reading at level 21 for both ABI fields and at level 14 for RADIO.
        if (sdkVersion < 21 && sdkVersion >= 8) {
            result.put("cpu abi2", Build.CPU_ABI2);
        }
        if (sdkVersion >= 8) {
            result.put("hardware", Build.HARDWARE);
        }
        if (sdkVersion < 14 && sdkVersion >= 8) {
            result.put("radio", Build.RADIO);
        }
        if (sdkVersion < 21 && sdkVersion >= 4) {
            result.put("cpu abi", Build.CPU_ABI);
        }
        if (sdkVersion >= 4) {
            result.put("manufacturer", Build.MANUFACTURER);
        }
        if (sdkVersion >= 3) {
            result.put("display", Build.DISPLAY);
        }

        result.put("board", Build.BOARD);
        result.put("brand", Build.BRAND);
        result.put("device", Build.DEVICE);
        result.put("fingerprint", Build.FINGERPRINT);
        result.put("host", Build.HOST);
        result.put("id", Build.ID);
        result.put("model", Build.MODEL);
        result.put("product", Build.PRODUCT);
        result.put("tags", Build.TAGS);
        // TIME is a long and is stored boxed, not formatted as text.
        result.put("time", Build.TIME);
        result.put("type", Build.TYPE);
        result.put("user", Build.USER);

        return result;
    }

}
