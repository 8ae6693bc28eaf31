/*
 * Read side of a cache whose contents live in a single volatile map that starts as Mappings.EMPTY.
 * get looks a key up in whichever map is current.
 */
package app.util;

import collections.Mappings;

import checks.RuntimeChecks;

import keys.CacheKey;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicCache<K, V> {
    private volatile Object current;

    static {
        // The updater is created for the "current" field but not kept.
        AtomicReferenceFieldUpdater.newUpdater(AtomicCache.class, Object.class, "current");
    }

    public AtomicCache() {
        this.current = Mappings.EMPTY;
    }

    public final Object get(CacheKey key) {
        RuntimeChecks.checkParameter(key, "key");
        // current must always hold a Map, or this raw cast fails. The volatile read means each
        // call sees the latest map stored there.
        return ((Map) this.current).get(key);
    }
}
