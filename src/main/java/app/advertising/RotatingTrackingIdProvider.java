/*
 * Supplies a random UUID as the tracking id, kept in ConsentStorage with a timestamp.
 * getAdvertisingId reuses the stored id until its timestamp is 397 days old, then stores a new
 * UUID and timestamp. In RELATIVE expiry mode every reuse moves the timestamp to now, so age
 * counts from last use rather than creation. isTrackingAllowed always returns false.
 */
package app.advertising;

import app.storage.ConsentSettings;
import app.storage.ConsentStorage;
import app.storage.PrefProperty;

import consent.ConsentExpiryMode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class RotatingTrackingIdProvider implements AdvertisingIdProvider {
    public final ConsentSettings consentSettings;
    public final ConsentStorage storage;

    public RotatingTrackingIdProvider(ConsentSettings consentSettings2, ConsentStorage consentStorage) {
        this.consentSettings = consentSettings2;
        this.storage = consentStorage;
    }

    @Override
    public final boolean isTrackingAllowed() {
        return false;
    }

    @Override
    public final String getAdvertisingId() {
        long currentTimeMillis = System.currentTimeMillis();
        ConsentStorage consentStorage = this.storage;
        PrefProperty prefProperty = consentStorage.timestamp;
        PrefProperty prefProperty2 = consentStorage.advertisingId;
        KProperty[] kPropertyArr = ConsentStorage.delegatedProperties;
        String str = (String) prefProperty2.getValue(consentStorage, kPropertyArr[6]);
        if (str != null) {
            // A zero timestamp is set to now first; otherwise 0 plus 397 days would always lie in
            // the past and the stored id would be discarded.
            if (((Number) prefProperty.getValue(consentStorage, kPropertyArr[7])).longValue() == 0) {
                consentStorage.saveTimestamp(currentTimeMillis);
            }
            // The stored id is reused for at most 397 days after its timestamp.
            if (((Number) prefProperty.getValue(consentStorage, kPropertyArr[7])).longValue() + TimeUnit.DAYS.toMillis(397) <= currentTimeMillis) {
                str = null;
            } else if (this.consentSettings.expiryMode == ConsentExpiryMode.RELATIVE) {
                consentStorage.saveTimestamp(currentTimeMillis);
            }
            if (str != null) {
                return str;
            }
        }
        String uuid = UUID.randomUUID().toString();
        prefProperty2.setValue(consentStorage, kPropertyArr[6], uuid);
        consentStorage.saveTimestamp(System.currentTimeMillis());
        Intrinsics.checkNotNullExpressionValue(uuid, "also(...)");
        return uuid;
    }
}
