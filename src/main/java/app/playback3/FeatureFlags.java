package app.playback3;

import S.w1_2;

public final class FeatureFlags {

    /**
     * Built with kind 0, so the factory supplies a FeatureFlagConfiguration.
     */
    public static final w1_2 featureFlags = new w1_2<>(
            new FeatureFlagsInitializer(0)
    );
}
