/*
 * Chooses an advertising id from the stored consent status. Three statuses map to fixed marker
 * strings. Any other status, including null, hands over to a provider obtained by calling resolver
 * with the settings' storage key. That provider is resolved again on every call, so nothing is
 * cached here. isTrackingAllowed skips the consent check and reports the resolved provider's flag
 * directly.
 */
package app.advertising;

import app.storage.ConsentSettings;
import app.storage.ConsentStatusReader;
import app.storage.ViewUpdateLambda;

import consent.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentAwareIdProvider implements AdvertisingIdProvider {
    public final ConsentSettings consentSettings;
    public final ConsentStatusReader consentStorage;
    /**
     * Must return an AdvertisingIdProvider for the key; any other result fails the cast.
     */
    public final ViewUpdateLambda resolver;

    public ConsentAwareIdProvider(ConsentSettings consentSettings2, ConsentStatusReader consentStatusReader, RotatingTrackingIdProvider rotatingTrackingIdProvider, ViewUpdateLambda viewUpdateLambda) {
        this.consentSettings = consentSettings2;
        this.consentStorage = consentStatusReader;
        this.resolver = viewUpdateLambda;
    }

    @Override
    public final boolean isTrackingAllowed() {
        return ((AdvertisingIdProvider) this.resolver.invoke(this.consentSettings.storageKey)).isTrackingAllowed();
    }

    @Override
    public final String getAdvertisingId() {
        ConsentStatus status = this.consentStorage.getStatus();
        if (Intrinsics.areEqual((Object) status, (Object) ConsentStatus.NO_STORAGE)) {
            return "no-storage";
        }
        if (Intrinsics.areEqual((Object) status, (Object) ConsentStatus.CONSENT_NO)) {
            return "Consent-NO";
        }
        if (Intrinsics.areEqual((Object) status, (Object) ConsentStatus.OPT_OUT)) {
            return "opt-out";
        }
        AdvertisingIdProvider advertisingIdProvider = (AdvertisingIdProvider) this.resolver.invoke(this.consentSettings.storageKey);
        // A source with limited ad tracking is reported as opted out.
        if (!advertisingIdProvider.isTrackingAllowed()) {
            return advertisingIdProvider.getAdvertisingId();
        }
        // Returned when the resolved source reports true, so that source's id is not exposed.
        return "opt-out";
    }
}
