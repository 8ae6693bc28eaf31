/*
 * Handles the outcome of the consent configuration fetch: a body string or a failure. A body is
 * decoded into ConsentConfig with the SdkContext's json, and stored consent is reset when the
 * version changed. The raw JSON and version are then saved, the config goes into the configuration
 * flow, and onResult receives it. A missing body, or any exception on that path, routes to
 * SdkContext.fallbackToStored with the same onResult.
 */
package app.consent;

import kotlinx.coroutines.flow.MutableStateFlow;

import Kb.Unit;

import Zb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import consent.core.model.ConsentConfig;

public final class ConsentResponseHandler extends Lambda implements kotlin.jvm.functions.Function2 {
    public final SdkContext $consentManager;
    public final ConsentInitHandler $onResult;

    public ConsentResponseHandler(SdkContext consentManager, ConsentInitHandler onResult) {
        super(2);
        this.$consentManager = consentManager;
        this.$onResult = onResult;
    }

    @Override
    public final Object invoke(Object response, Object failure) {
        String apiResponse = (String) response;
        Throwable apiError = (Exception) failure;
        ConsentInitHandler onResult = this.$onResult;
        SdkContext consentManager = this.$consentManager;
        if (apiResponse != null) {
            Intrinsics.f("API_RESPONSE: ".concat(apiResponse), "message");

            try {
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) consentManager.json.getValue();
                SharedPreferences prefs = consentManager.preferences.sharedPreferences;

                ConsentConfig data = (ConsentConfig) json.decodeFromString((kotlinx.serialization.DeserializationStrategy) ConsentConfig.Companion.serializer(),
                        apiResponse);

                int apiVersion = data.version;

                // Defaults to -1 when no version is stored, so a first response takes the reset
                // branch unless its own version is -1.
                int storedVersion = prefs.getInt("consent_version", -1);

                // A new configuration version invalidates the stored consent.
                if (storedVersion != apiVersion) {

                    // consent_json and consent_version are rewritten just below, so after a
                    // version change only the timestamp and the set stay cleared. For example,
                    // stored 3 and received 4 resets and then saves 4, and a later response with 4
                    // skips this branch.
                    prefs.edit().putString("consent_json", null).apply();
                    prefs.edit().putInt("consent_version", -1).apply();
                    prefs.edit().putLong("consent_timestamp", 0L).apply();
                    prefs.edit().putStringSet("consent_set", null).apply();
                    MutableStateFlow consentFlow = consentManager.consents;
                    consentFlow.setValue(null);
                }

                prefs.edit().putString("consent_json", apiResponse).apply();
                int value = data.version;
                prefs.edit().putInt("consent_version", value).apply();

                MutableStateFlow mutableFlow = consentManager.configuration;
                mutableFlow.setValue(data);
                // Runs only after the configuration flow holds the new config, with a null
                // failure.
                onResult.invoke(data, null);
            } catch (Exception e) {
                Intrinsics.f("Error parsing data: ".concat(apiResponse), "message");
                // Every exception in the try block lands here, including ones thrown after the
                // reset or the saves have run, so stored data may already have changed when the
                // fallback starts.
                SdkContext.fallbackToStored(consentManager, consentManager.preferences, onResult);
            }
        } else {
            Intrinsics.f("Error fetching data: " + (apiError != null ? apiError.getMessage() : null),
                    "message");

            SdkContext.fallbackToStored(consentManager, consentManager.preferences,
                    onResult);
        }
        return Unit.a;
    }
}
