/*
 * Stand-in for Firebase Analytics, which no registry here serves: only the members that
 * BaseActivity calls. It keeps the collection switch that BaseActivity sets from the
 * usage-statistics choice and sends nothing anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    /** Returns the analytics of the process, created on first use. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        // The flag is only stored here and nothing reads it, whereas the SDK stops collecting when
        // it is false.
        this.collectionEnabled = enabled;
    }
}
