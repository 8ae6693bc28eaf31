/*
 * Static RenderNode helpers. They create the node used by the blur, set a node's X translation,
 * and return the ordinal of the DST_ATOP blend mode.
 */
package app.ui.blur;

import android.graphics.BlendMode;
import android.graphics.RenderNode;

public final class RenderNodeCompat {

    public static RenderNode createRenderNode() {
        return new RenderNode("BlurViewNode");
    }

    public static void translateNodeX(RenderNode node, float deltaX) {
        node.setTranslationX(deltaX);
    }

    public static int dstAtopBlendModeOrdinal() {
        return BlendMode.DST_ATOP.ordinal();
    }
}
