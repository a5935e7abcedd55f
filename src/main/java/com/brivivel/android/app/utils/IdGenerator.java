package com.brivivel.android.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each distinct key a stable long id, numbered in the order the keys are first seen.
 */
public class IdGenerator<T> {
    private final Map<T, Long> mIds = new HashMap<>();

    public long getId(T key) {
        Long id = mIds.get(key);
        if (id == null) {
            // The next id is the number of keys seen so far, so ids run 0, 1, 2 and are never
            // reused. A null key gets an id too.
            id = (long) mIds.size();
            mIds.put(key, id);
        }
        return id;
    }
}
