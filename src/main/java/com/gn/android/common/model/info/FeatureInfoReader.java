/*
 * Lists the system-available features as a HashMap whose keys are "feature" plus a zero-padded
 * index and whose values describe each feature. The PackageManager query runs at most once while
 * it returns an array: a static cache is filled on the first call and reused by every reader
 * instance afterwards, under a class-level lock. getFeatures derives the padding width from the
 * array length and formats each index with it.
 */
package com.gn.android.common.model.info;

import android.content.Context;
import android.content.pm.FeatureInfo;

import com.gn.base.exception.NullArgumentException;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

public final class FeatureInfoReader {

    private final Context context;

    public FeatureInfoReader(Context context) {
        if (context == null)
            throw new NullArgumentException();

        this.context = context;
    }

    private static String buildIndexPattern(FeatureInfo[] features) {
        if (features == null)
            throw new NullArgumentException();

        // The width is the digit count of the length; for example, 12 features give "00", so keys
        // run from feature00 to feature11 and sort in order as text.
        int digitsCount = String.valueOf(features.length).length();
        StringBuilder builder = new StringBuilder(200);
        for (int index = 0; index < digitsCount; index++) {
            builder.append("0");
        }
        String indexPattern = builder.toString();
        return indexPattern;
    }


    /**
     * Shared across instances and never cleared; a null query result is not cached, so the next
     * call queries again.
     */
    private static FeatureInfo[] cachedFeatures = null;
    private static synchronized FeatureInfo[] getSystemFeatures(Context context) {
        if(context == null)
            throw new NullArgumentException();

        if (cachedFeatures == null) {
            cachedFeatures = context.getPackageManager().getSystemAvailableFeatures();
        }
        return cachedFeatures;
    }

    public final HashMap getFeatures() {
        HashMap result = new HashMap();

        Context applicationContext = this.context.getApplicationContext();
        FeatureInfo[] features = getSystemFeatures(applicationContext);
        // A null array gives an empty map.
        if (features != null) {
            String indexPattern = buildIndexPattern(features);
            NumberFormat formatter = new DecimalFormat(indexPattern);
            int index = 0;
            for (FeatureInfo feature : features) {
                // For example, index 3 with the pattern "00" gives the key "feature03".
                String key = new StringBuilder(20).append("feature").append(formatter.format(index)).toString();
                StringBuilder nameKeyValuePairBuilder = new StringBuilder(200);
                if (feature.name != null) {
                    nameKeyValuePairBuilder.append(feature.name);
                    nameKeyValuePairBuilder.append(", flags:{");
                    nameKeyValuePairBuilder.append(feature.flags);
                    nameKeyValuePairBuilder.append("}");
                    nameKeyValuePairBuilder.append(", reqGlEsVersion:{");
                    nameKeyValuePairBuilder.append(feature.reqGlEsVersion);
                    nameKeyValuePairBuilder.append("}");
                } else {
                    nameKeyValuePairBuilder.append("null");
                }
                // The map value is the built text: name, flags and GL ES version, or "null" for the
                // GL ES entry, whose name is null.
                result.put(key, nameKeyValuePairBuilder.toString());

                index++;
            }
        }

        return result;
    }


}
