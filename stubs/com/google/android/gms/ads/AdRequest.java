/*
 * Stand-in for the AdMob SDK (an ad service; not rebuilt here): only the members that
 * com.gn.android.banner.admob calls. There is no ad network, so AdView.loadAd reports "no fill"
 * to its listener after the call returns.
 */
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AdRequest {
    /** The test-device id of an emulator. */
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    /** The error codes that AdListener.onAdFailedToLoad hears. */
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    final Set<String> testDevices;

    AdRequest(Set<String> testDevices) {
        this.testDevices = Collections.unmodifiableSet(testDevices);
    }

    /** Builds an {@link AdRequest}. */
    public static final class Builder {
        private final Set<String> testDevices = new LinkedHashSet<String>();

        /** Adds a test device. */
        public Builder addTestDevice(String deviceId) {
            this.testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest(new LinkedHashSet<String>(this.testDevices));
        }
    }
}
