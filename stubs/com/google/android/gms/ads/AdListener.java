/*
 * Stand-in for the AdMob SDK (an ad service; not rebuilt here): only the members that
 * com.gn.android.banner.admob calls. There is no ad network, so AdView.loadAd reports "no fill"
 * to its listener after the call returns.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** No ad came; the code tells why. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad was opened. */
    public void onAdOpened() {
    }

    /** The user left the app through the ad. */
    public void onAdLeftApplication() {
    }

    /** An ad was loaded. */
    public void onAdLoaded() {
    }
}
