/*
 * Thin static wrappers over platform APIs: the ordinal of BlendMode.MODULATE, a MediaCodec
 * PerformancePoint built from width, height and frame rate, and shifting a RenderNode horizontally
 * by an offset.
 */
package app.compose.util;

import android.graphics.BlendMode;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;

public final class RenderNodeHelpersKt {
    public static int getModulateOrdinal() {
        return BlendMode.MODULATE.ordinal();
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static void offsetRenderNode(RenderNode renderNode, int i) {
        renderNode.offsetLeftAndRight(i);
    }
}
