package app.playback3;

import S.Q_2;

import Yb.a_2;

/**
 * Factory selected by kind, where only kind 0 yields a value.
 */
public final class FeatureFlagsInitializer implements a_2 {
    public final int kind;

    public FeatureFlagsInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        // Kind 0 builds a FeatureFlagConfiguration; every other kind returns null.
        switch (kind) {
            case 0:
                return new FeatureFlagConfiguration(0);
            case 1: {
                // Only touches the static field; this factory yields no value
                Q_2 ignored = Z1.a_2.a;
                return null;
            }
            default:
                return null;
        }
    }
}
