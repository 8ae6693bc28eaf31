package app.consent;

import Ed.k0_2;

import kotlinx.coroutines.flow.StateFlow;
import Hd.p0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import Hd.u0_2;

import Zb.Intrinsics;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import okhttp3.Request;

import java.time.Instant;
import java.util.Calendar;
import java.util.Set;

/**
 * Loads the consent configuration and exposes the user's consent state.
 */
public final class ConsentManager {
    /**
     * Scope in which the derived state flows are shared.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Current loading state of the consent configuration.
     */
    public final MutableStateFlow<ConsentState> stateFlow;
    /**
     * Derived from the stored consents; initially true when none are stored.
     */
    public final StateFlow<Boolean> needsConsent;

    /**
     * The same flow as {@link #stateFlow}.
     */
    public final MutableStateFlow<ConsentState> mutableState;
    /**
     * Persists and exposes the consent data.
     */
    public final SdkContext storage;

    /**
     * Builds storage, starts the configuration fetch and derives the consent flag; the fetch runs
     * only while the state is still idle, which is always true here because the flow was just
     * created as idle.
     */
    public ConsentManager(Application application, kotlinx.coroutines.CoroutineScope scopeHolder) {
        this.scope = scopeHolder;

        ConsentPreferences preferences = new ConsentPreferences(application);
        HttpClientProvider storage_constantCreator;

        this.storage = new SdkContext(preferences,
                (storage_constantCreator = new HttpClientProvider()));

        this.stateFlow = u0_2.a(ConsentState.IdleState.instance);

        MutableStateFlow flow = this.stateFlow;
        this.mutableState = flow;
        Object flowValue = this.mutableState.getValue();
        ConsentState.IdleState idleStateInstance =
                ConsentState.IdleState.instance;

        if (Intrinsics.a(flowValue, idleStateInstance)) {

            MutableStateFlow consumerServerFlow = this.mutableState;
            // Switching to loading before the request starts means a concurrent reader never sees
            // idle while a fetch is running.
            consumerServerFlow.setValue(ConsentState.LoadingState.instance);

            ConsentInitHandler literallyIdHandler = new ConsentInitHandler(this);
            ConsentResponseHandler actuallyDR = new ConsentResponseHandler(this.storage,
                    literallyIdHandler);

            // Fetch the consent configuration; the response is handled asynchronously.
            Request.Builder serverFetchConfig =
                    new Request.Builder();
            // The setting "urlConfig_consentConfig" of the settings store points the fetch elsewhere.
            serverFetchConfig.url(application.getSharedPreferences("rcm_config_store", 0)
                    .getString("urlConfig_consentConfig", "https://consent.example/configurations/v1/app.json"));
            Request serverFetchRequest = serverFetchConfig.build();

            // The callback chain reports through the response handler and then the init handler,
            // which finally moves the state to ready or idle.
            storage_constantCreator.client.newCall(serverFetchRequest).enqueue(
                    new HttpCallback(0,
                            actuallyDR));
        }

        ConsentStateFlow recordStore = new ConsentStateFlow(this.storage.consents);
        MutableStateFlow mutableFlow =
                this.storage.consents;

        // Initial value for the shared flow before the first emission: consent is needed when no
        // consent set is stored yet.
        boolean nullAtFirst = (mutableFlow.getValue() == null);
        ConsentStateFlow flowToEvaluateAtStart =
                recordStore;

        StateFlow handler = k0_2.M(flowToEvaluateAtStart,
                this.scope,
                p0_2.a_2.a, nullAtFirst);

        this.needsConsent = handler;
    }

    /**
     * Returns a state flow telling whether consent is given for the given vendor.
     *
     * @return state flow of the vendor's consent
     */
    public final StateFlow<Boolean> observeVendorConsent(String vendorId) {
        // The initial value is read synchronously from the stored set, so a missing set counts as
        // no consent for the vendor.
        Set set = (Set) this.storage.consents.getValue();
        boolean hasConsentFor = set != null ? set.contains(vendorId) : false;

        kotlinx.coroutines.flow.SharingStarted started = p0_2.a_2.a;
        return k0_2.M(
                new VendorConsentFlow(this.storage.consents,
                        vendorId, 0), this.scope, started, hasConsentFor);
    }

    /**
     * Saves the user's consent decision together with the current timestamp.
     */
    public final void saveConsent(kotlinx.collections.immutable.ImmutableSet consentSet) {
        // The flow is updated first so observers react at once; the preferences are then written
        // asynchronously with apply.
        MutableStateFlow mutableFlow = this.storage.consents;
        mutableFlow.setValue(consentSet);

        SharedPreferences sharedPreferences = this.storage.preferences.sharedPreferences;

        long currentTimestamp;
        // java.time.Instant exists only from API 26; older devices use Calendar, and both give
        // epoch milliseconds.
        if (Build.VERSION.SDK_INT >= 26) {
            Instant instant = Instant.now();
            currentTimestamp = instant.toEpochMilli();
        } else {
            Calendar calendarInstance = Calendar.getInstance();
            currentTimestamp = calendarInstance.getTimeInMillis();
        }

        sharedPreferences.edit().putLong("consent_timestamp", currentTimestamp).apply();

        sharedPreferences
                .edit()
                .putStringSet("consent_set", consentSet)
                .apply();
    }
}
