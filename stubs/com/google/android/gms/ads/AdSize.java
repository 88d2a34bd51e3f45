/*
 * Stand-in for the AdMob SDK (an ad service; not rebuilt here): only the members that
 * com.gn.android.banner.admob calls. There is no ad network, so AdView.loadAd reports "no fill"
 * to its listener after the call returns.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /** The banner size that adapts to the screen width. */
    public static final AdSize SMART_BANNER = new AdSize();

    /**
     * The SDK's AdSize also has a public width-and-height constructor; this stub offers only
     * SMART_BANNER.
     */
    private AdSize() {
    }
}
