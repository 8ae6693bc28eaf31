// Stands for an R8 outline of android.graphics.RenderNode.setPosition(0, 0, width, height), under a renamed class.
package timeline;

import android.graphics.RenderNode;

public final class TimelineContentKt {
    private TimelineContentKt() {
    }

    public static void setRenderNodeSize(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }
}
