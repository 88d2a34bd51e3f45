package com.gn.android.common.model.info;

import android.content.Context;

import com.gn.base.exception.NullArgumentException;

/** A class that provides no functionality besides holding a context. */
public final class ContextHolder {

    public final Context context;

    /**
     * The null check means the public field is never null once an instance is built.
     */
    public ContextHolder(Context context) {
        if (context == null)
            throw new NullArgumentException();

        this.context = context;
    }
}
