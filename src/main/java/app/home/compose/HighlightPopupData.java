/*
 * A value holder pairing an immutable list of HighlightScene with a packed long anchor position.
 * It writes out equals, hashCode and toString by hand.
 */
package app.home.compose;

import app.highlights.HighlightScene;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightPopupData {
    public final long anchorPos;
    public final kotlinx.collections.immutable.ImmutableList<HighlightScene> scenes;

    public HighlightPopupData(kotlinx.collections.immutable.ImmutableList scenes, long anchorPos) {
        // scenes must be non-null; a null list throws from this check before any field is set.
        Intrinsics.checkNotNullParameter(scenes, "scenes");
        this.scenes = scenes;
        this.anchorPos = anchorPos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HighlightPopupData)) {
                return false;
            }
            HighlightPopupData highlightPopupData = (HighlightPopupData) obj;
            // Identity short-circuits to true; otherwise both scenes and anchorPos must match,
            // with anchorPos compared through k0.c_2.b rather than ==.
            if (!Intrinsics.areEqual(this.scenes, highlightPopupData.scenes) || !k0.c_2.b(this.anchorPos, highlightPopupData.anchorPos)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int scenesHash = this.scenes.hashCode() * 31;
        // Combines as scenesHash times 31 plus the anchor hash: a list hashing to 2 with anchorPos
        // 0 gives 62.
        return Long.hashCode(this.anchorPos) + scenesHash;
    }

    @Override
    public final String toString() {
        String anchor = k0.c_2.j(this.anchorPos);
        StringBuilder sb = new StringBuilder("HighlightPopupData(scenes=");
        sb.append(this.scenes);
        sb.append(", anchorPos=");
        sb.append(anchor);
        sb.append(")");
        return sb.toString();
    }

    public HighlightPopupData() {
        throw null;
    }
}
