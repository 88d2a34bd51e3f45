package com.gn.android.common.model.display;

import android.content.Context;
import android.util.DisplayMetrics;

import com.gn.base.exception.NullArgumentException;

public final class DpConverter {

    private final Context context;

    public DpConverter(Context context) {
        if (context == null)
            throw new NullArgumentException();

        this.context = context;
    }

    /**
     * Rejects NaN and infinite input, which would otherwise come back unchanged as NaN or
     * infinity.
     */
    public final double dpToPixels(double dp) {
        if (context == null)
            throw new NullArgumentException();
        if (Double.isNaN(dp) || Double.isInfinite(dp))
            throw new IllegalArgumentException("The dp could not been converted to pixel, because the passed dp value is invalid.");

        // The result is not rounded: 240 dpi gives a factor of 1.5, so 10 dp becomes 15.0 px.
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;

        // On 160 dpi devices, 1dp = 1px. But on all other devices with a different raw resolution, the value must be converted to different pixels.
        double pixelValue = ((float) densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT) * dp;

        return pixelValue;
    }

}
