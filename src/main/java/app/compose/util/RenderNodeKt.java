/*
 * Creates a new platform RenderNode named "Compose" on each call.
 */
package app.compose.util;

import android.graphics.RenderNode;

public final class RenderNodeKt {
    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }

    public static void release() {
    }
}
