/*
 * Class without fields whose toString always reads CombinedScene(scenes=null).
 */
package app.highlights;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedScene {
    @Override
    public final boolean equals(Object obj) {
        // After the identity and type checks the comparison is null with null, so any two
        // CombinedScene instances are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedScene)) {
            return false;
        }
        ((CombinedScene) obj).getClass();
        return Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "CombinedScene(scenes=" + ((Object) null) + ")";
    }
}
