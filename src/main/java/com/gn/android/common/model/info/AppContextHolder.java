package com.gn.android.common.model.info;

import android.content.Context;

import com.gn.base.exception.NullArgumentException;

/** A class that provides no functionality besides holding a context. */
public final class AppContextHolder {

    public final Context context;

    /**
     * The null check means the public field is never null once an instance is built.
     */
    public AppContextHolder(Context context) {
        if (context == null)
            throw new NullArgumentException();

        this.context = context;
    }
}
