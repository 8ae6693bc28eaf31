// Stands for an R8 outline of android.graphics.RenderNode.setRenderEffect, under a renamed class.
package effects;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffectHelper {
    private RenderEffectHelper() {
    }

    public static void setRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }
}
