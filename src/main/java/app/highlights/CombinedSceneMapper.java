package app.highlights;

import Yb.Function1;

import Zb.Intrinsics;

/**
 * Type-checks its argument as a non-null CombinedScene and always returns null.
 */
public final class CombinedSceneMapper implements Function1 {
    @Override // Yb.Function1
    public final Object invoke(Object obj) {
        CombinedScene combinedScene = (CombinedScene) obj;
        Intrinsics.checkNotNullParameter(combinedScene, "it");
        combinedScene.getClass();
        return null;
    }
}
