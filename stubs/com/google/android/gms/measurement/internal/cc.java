/*
 * Stand-in for Firebase Analytics' measurement service, which no registry here serves. It keeps
 * the collection switch that BaseActivity sets and sends nothing anywhere. Only the members that
 * com.google.firebase.a.a_2 and BaseActivity call.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.firebase.a.a_2;

public final class cc {
    private static cc instance;

    /** The analytics instance of this service. */
    public final a_2 i;

    private boolean collectionEnabled = true;

    private cc() {
        this.i = new a_2(this);
    }

    /** Returns the service of the process, created on first use. */
    public static synchronized cc a(Context context) {
        if (instance == null) {
            instance = new cc();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }
}
