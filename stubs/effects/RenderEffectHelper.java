// Stands for R8's API outline of RenderNode.setRenderEffect(effect).
package effects;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffectHelper {
    private RenderEffectHelper() {
    }

    public static boolean setRenderEffect(RenderNode node, RenderEffect effect) {
        return node.setRenderEffect(effect);
    }
}
