package com.gn.android.common.model.info;

import android.content.Context;

import com.gn.base.exception.NullArgumentException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MapKeyPrefixer {

    public final Context context;

    public MapKeyPrefixer(final Context context) {
        if (context == null)
            throw new NullArgumentException();

        this.context = context;
    }

    /** Adds a prefix string in front of every key in a map. A slash (/) will be added between the prefix and the key. */
    public final static HashMap prefixKeys(String prefix, final Map map) {
        if (map == null)
            throw new NullArgumentException();

        HashMap prefixedMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys must be Strings or the cast fails. The prefix "build" with the key "model"
            // gives "build/model", and a null prefix gives "null/model".
            String mapKey = prefix + "/" + (String)entry.getKey();
            prefixedMap.put(mapKey, entry.getValue());
        }

        return prefixedMap;
    }

}
