/*
 * One factory class that serves several defaults, chosen by the kind passed at construction. b()
 * switches on that kind and returns a new FeatureFlagConfiguration for 0, and null for 1 or for
 * any other value.
 */
package app.playback3;

import Yb.a_2;

public final class FeatureFlagsInitializer implements a_2 {
    public final int kind;

    public FeatureFlagsInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0:
                return new FeatureFlagConfiguration(0);
            case 1: {
                // Only touches LocalViewModelStoreOwner (its composition local's default); this factory yields no value
                Object ignored = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE;
                return null;
            }
            default:
                return null;
        }
    }
}
