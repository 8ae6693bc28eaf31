/*
 * Wraps two platform calls: reading BlendMode.CLEAR's ordinal, and enabling overlapping rendering
 * on a RenderNode, passing back the setter's boolean.
 */
package app.compose.util;

import android.graphics.BlendMode;
import android.graphics.RenderNode;

public final class RenderNodeFlagsKt {
    public static int getClearOrdinal() {
        return BlendMode.CLEAR.ordinal();
    }

    public static boolean enableOverlappingRendering(RenderNode renderNode) {
        return renderNode.setHasOverlappingRendering(true);
    }
}
