/*
 * Stand-in for the AdMob SDK (an ad service; not rebuilt here): only the members that
 * com.gn.android.banner.admob calls, under the names that code uses. There is no ad network, so
 * AdView.loadAd reports "no fill" to its listener after the call returns.
 */
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.Set;

public final class AdRequest {
    /** The test-device id of an emulator. */
    public static final String a = "B3EEABB8EE11C2BE770B684D95219ECB";

    final Set<String> testDevices;

    AdRequest(Set<String> testDevices) {
        this.testDevices = Collections.unmodifiableSet(testDevices);
    }
}
