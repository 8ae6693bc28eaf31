/*
 * Function1 that casts its argument to CombinedScene, throws through checkNotNullParameter on
 * null, and returns null for any CombinedScene it accepts.
 */
package app.highlights;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedSceneMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CombinedScene combinedScene = (CombinedScene) obj;
        Intrinsics.checkNotNullParameter(combinedScene, "it");
        combinedScene.getClass();
        return null;
    }
}
