/*
 * Stand-in for the AdMob SDK (an ad service; not rebuilt here): only the members that
 * com.gn.android.banner.admob calls, under the names that code uses. There is no ad network, so
 * AdView.loadAd reports "no fill" to its listener after the call returns.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void a() {
    }

    /** No ad came; the code tells why. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad was opened. */
    public void b() {
    }

    /** The user left the app through the ad. */
    public void c() {
    }

    /** An ad was loaded. */
    public void d() {
    }
}
