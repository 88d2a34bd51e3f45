/*
 * Reads a named value from Android's Settings.Secure table through the resolver given at
 * construction, returning null when the key has no entry.
 */
package com.gn.android.common.model.info;

import android.content.ContentResolver;
import android.provider.Settings;

import com.gn.base.exception.NullArgumentException;

public final class SecureSettings {

    private final ContentResolver resolver;

    public SecureSettings(ContentResolver resolver) {
        if (resolver == null)
            throw new NullArgumentException();

        this.resolver = resolver;
    }

    public final String getSecureSetting(String key) {
        String value = Settings.Secure.getString(this.resolver, key);

        return value;
    }

}
