/*
 * Loads a drawable resource, using the getDrawable overload that takes a theme on API 21 and later
 * and the older one-argument overload below that.
 */
package com.gn.android.common.model.drawable;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.common.model.version.AndroidVersion;
import com.gn.base.exception.NullArgumentException;

public final class DrawableLoader {

    public final static @SuppressLint("NewApi") Drawable loadDrawable(Resources resources, int resId) {
        if (resources == null)
            throw new NullArgumentException();

        if (AndroidVersion.getSdkInt() >= 21) {
            // A null theme loads the drawable without theme attributes.
            return resources.getDrawable(resId, null);
        } else {
            return resources.getDrawable(resId);
        }
    }

}
