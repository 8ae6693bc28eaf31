/*
 * Consent state lives in two state flows. configuration starts null and is set only when a stored
 * configuration decodes. consents starts from the preferences' consent_set. fallbackToStored reads
 * consent_json from the preferences it is given, decodes it with the lazily created default Json
 * and reports through the handler.
 */
package app.consent;

import android.content.SharedPreferences;

import consent.core.model.ConsentConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;

import java.util.Set;

/**
 * Consent storage: the loaded configuration and the granted consent ids, the latter read from and
 * kept in the preferences.
 */
public final class SdkContext {
    public final ConsentPreferences preferences;
    public final HttpClientProvider httpClientProvider;
    public final Lazy<Json> json = LazyKt.lazy(() -> Json.Default);
    public final MutableStateFlow<ConsentConfig> configuration = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Set<String>> consents;

    public SdkContext(ConsentPreferences preferences, HttpClientProvider httpClientProvider) {
        this.preferences = preferences;
        this.httpClientProvider = httpClientProvider;
        // getStringSet returns null when no set was saved, so consents starts null. The returned
        // set belongs to the preferences and must not be modified.
        this.consents = StateFlowKt.MutableStateFlow(preferences.sharedPreferences.getStringSet("consent_set", null));
    }

    /**
     * Loads the configuration stored by the last successful fetch; without one the result handler
     * gets the failure.
     */
    public static void fallbackToStored(SdkContext storage, ConsentPreferences preferences, ConsentInitHandler onResult) {
        SharedPreferences prefs = preferences.sharedPreferences;
        String stored = prefs.getString("consent_json", null);
        // A missing text or a decoding error lands in the catch, and the handler gets a null
        // configuration while configuration keeps its old value. If the handler itself throws on
        // success, the catch calls it a second time with that exception.
        try {
            if (stored == null) {
                throw new IllegalStateException("No stored consent configuration");
            }
            ConsentConfig data = storage.json.getValue().decodeFromString(ConsentConfig.Companion.serializer(), stored);
            // The flow is set before the handler runs, so the handler and flow collectors see the
            // same value.
            storage.configuration.setValue(data);
            onResult.invoke(data, null);
        } catch (Exception e) {
            onResult.invoke(null, e);
        }
    }
}
