/*
 * Provides a static Compose composition local whose default comes from FeatureFlagsInitializer
 * kind 0, which yields a FeatureFlagConfiguration.
 */
package app.playback3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class FeatureFlags {

    public static final androidx.compose.runtime.ProvidableCompositionLocal featureFlags = new androidx.compose.runtime.StaticProvidableCompositionLocal<>(
            new FeatureFlagsInitializer(0)
    );
}
