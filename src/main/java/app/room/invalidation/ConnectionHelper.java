/*
 * Memoizes the Serializer that a Function2 factory builds for a class and its type arguments, and
 * separately decides which SQLExceptions are ignorable constraint violations. invoke maps the
 * class to a CacheEntry in a ClassCache, then to a softly referenced ResultCache, then keys that
 * cache's ConcurrentHashMap by the list of TypeKeys made from the type arguments. Successes and
 * failures alike are stored as a kotlin Result, so a factory that throws for a key is not called
 * again while that ResultCache stays reachable.
 */
package app.room.invalidation;

import android.database.SQLException;

import caching.CacheEntry;
import caching.ClassCache;
import caching.Invoker;
import caching.ResultCache;
import caching.TypeKey;
import collections.CollectionMapper;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import mapping.KeyUtil;
import reflect.KClassHandle;
import reflect.KClassRef;
import serial.SerialBuilder;
import serialization.Serializer;
import text.StringSplitter;
import worker.SerialTransaction;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionHelper implements Invoker {

    public final Object source;
    public final Object cache;

    public ConnectionHelper(SerialBuilder serialBuilder, SerialTransaction serialTransaction) {
        this.source = serialBuilder;
        this.cache = serialTransaction;
    }

    public ConnectionHelper(Function2 function2) {
        this.source = function2;
        this.cache = new ClassCache();
    }


    // swallows constraint violations recognised by their message, rethrows everything else
    public static void rethrowUnlessConstraintViolation(SQLException sQLException) {
        String message = sQLException.getMessage();
        // With no message there is nothing to match, so the exception is rethrown.
        if (message == null) {
            throw sQLException;
        }
        if (StringSplitter.contains(message, "unique", true) || StringSplitter.contains(message, "2067", false) || StringSplitter.contains(message, "1555", false)) {
            return;
        }
        throw sQLException;
    }


    @Override
    public Object invoke(KClassRef kClassRef, ArrayList typeArguments) {
        Object value;
        Object previous;
        Object cached = ((ClassCache) this.cache).get(KeyUtil.toKey(kClassRef));
        Intrinsics.checkNotNullExpressionValue(cached, "get(...)");
        CacheEntry cacheEntry = (CacheEntry) cached;
        Object cacheObject = cacheEntry.ref.get();
        // The soft reference may have been cleared by the garbage collector; the second check
        // inside the lock on the entry keeps two threads from installing different ResultCaches.
        if (cacheObject == null) {
            synchronized (cacheEntry) {
                try {
                    cacheObject = cacheEntry.ref.get();
                    if (cacheObject == null) {
                        cacheObject = new ResultCache();
                        cacheEntry.ref = new SoftReference(cacheObject);
                    }
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
        ResultCache resultCache = (ResultCache) cacheObject;
        ArrayList typeKeys = new ArrayList(CollectionMapper.collectionSizeOrDefault(typeArguments, 10));
        Iterator it = typeArguments.iterator();
        while (it.hasNext()) {
            typeKeys.add(new TypeKey((KClassHandle) it.next()));
        }
        ConcurrentHashMap concurrentHashMap = resultCache.results;
        Object cachedResult = concurrentHashMap.get(typeKeys);
        if (cachedResult == null) {
            try {
                value = (Serializer) ((Function2) this.source).invoke(kClassRef, typeArguments);
            } catch (Throwable failure) {
                // Any Throwable from the factory, including a failed cast to Serializer, becomes a
                // stored failure value instead of propagating.
                value = ResultKt.createFailure(failure);
            }
            Object kSerializer = new Result(value);
            // Concurrent misses may both compute, but putIfAbsent makes every caller return
            // whichever Result was stored first.
            previous = concurrentHashMap.putIfAbsent(typeKeys, kSerializer);
            if (previous != null) {
                kSerializer = previous;
            }
            cachedResult = kSerializer;

        }

        // The caller gets the raw value, a Serializer on success or the failure object holding the
        // Throwable, and must tell the two apart.
        return ((Result) cachedResult).value;
    }
}
