/*
 * Stand-in for Google Play services' internal precondition helper, which no registry here serves.
 * Only the member that com.google.firebase.a.a_2 calls.
 */
package com.google.android.gms.common.internal;

public final class d {
    private d() {
    }

    /** Returns the reference, or throws when it is null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
