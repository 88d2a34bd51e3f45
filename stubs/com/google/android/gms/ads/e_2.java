/*
 * Stand-in for the AdMob SDK (an ad service; not rebuilt here): only the members that
 * com.gn.android.banner.admob calls, under the names that code uses. There is no ad network, so
 * AdView.loadAd reports "no fill" to its listener after the call returns.
 */
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** Builds an {@link AdRequest}. */
public final class e_2 {
    private final Set<String> testDevices = new LinkedHashSet<String>();

    /** Adds a test device. */
    public e_2 a(String deviceId) {
        this.testDevices.add(deviceId);
        return this;
    }

    /** Builds the request. */
    public AdRequest a() {
        return new AdRequest(new LinkedHashSet<String>(this.testDevices));
    }
}
