/*
 * Creates a blur RenderEffect with mirrored edge tiling, so pixels past the edges are filled by
 * reflection.
 */
package app.ui.blur;

import android.graphics.RenderEffect;
import android.graphics.Shader;

public final class RenderEffectCompat {

    public static RenderEffect createBlurEffect(float radiusX, float radiusY) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.MIRROR);
    }
}
