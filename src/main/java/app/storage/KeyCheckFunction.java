/*
 * Casts target according to mode: a ConsentStorage for key checks, a StringBuilder that gathers
 * encoded output across calls, or an IntLookup that answers integer lookups.
 */
package app.storage;

import java.util.Map;

import app.tracking.model.ConsentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import encoding.UrlEncoder;

import app.lookup.IntLookup;

/**
 * Function selected by mode: consent check by key, URL encoding of a single byte,
 * or an integer lookup.
 */
public final class KeyCheckFunction implements Function1 {

    public final int mode;
    public final Object target;

    public KeyCheckFunction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                ConsentStorage consentStorage = (ConsentStorage) target;
                String key = (String) o;
                Intrinsics.checkNotNullParameter(key, "key");
                ConsentType purpose = (ConsentType) ((Map) ConsentStorage.consentTypesByKey).get(key);
                // A key missing from consentTypesByKey gives FALSE without consulting
                // consentFilter.
                return Boolean.valueOf(purpose != null ? consentStorage.consentFilter.invoke(purpose).booleanValue() : false);
            case 1:
                StringBuilder sb = (StringBuilder) target;
                Byte b = (Byte) o;
                byte byteValue = b.byteValue();
                // Space, byte 32, becomes %20 rather than a plus sign.
                if (byteValue == 32) {
                    sb.append("%20");
                } else if (UrlEncoder.unreservedBytes.contains(b) || UrlEncoder.allowedBytes.contains(b)) {
                    // A byte found in either set is appended unchanged as a character.
                    sb.append((char) byteValue);
                } else {
                    // Every call appends to the same sb, so feeding a string's bytes one at a time
                    // builds its encoded form in order.
                    String hexPair = UrlEncoder.percentEncode(byteValue);
                    sb.append(hexPair);
                }
                return Unit.INSTANCE;
            default:
                return ((IntLookup) target).lookup((Integer) o);
        }
    }
}
