package com.google.firebase.a;

import com.google.android.gms.common.internal.d;
import com.google.android.gms.measurement.internal.cc;

public final class a_2 {
    /**
     * Final, so it is set once in the constructor and never reassigned.
     */
    public final cc a;

    public a_2(cc measurement) {
        d.a(measurement);
        this.a = measurement;
    }
}
