// Stands for R8's API outline of RenderNode.setPosition(0, 0, width, height).
package timeline;

import android.graphics.RenderNode;

public final class TimelineContentKt {
    private TimelineContentKt() {
    }

    public static boolean setRenderNodeSize(RenderNode node, int width, int height) {
        return node.setPosition(0, 0, width, height);
    }
}
