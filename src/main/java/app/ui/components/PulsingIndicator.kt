/*
 * Fades an icon in and out forever; its opacity comes from an infinite transition that Compose
 * keeps across recompositions.
 */
package app.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter

/** The painter, fading in and out without end (the live indicator's dot). */
@Composable
fun PulsingIndicator(painter: Painter, modifier: Modifier, tint: Color) {
    // One 800 ms tween runs from 1 to 0.3, and Reverse runs it back to 1, so a full pulse lasts
    // 1.6 s.
    val alpha = rememberInfiniteTransition("pulsingIndicator").animateFloat(
        1f, 0.3f, infiniteRepeatable(tween(800), RepeatMode.Reverse), "pulsingIndicatorAlpha",
    )
    // Alpha is read inside the layer block, so each frame redraws without recomposing; the null
    // content description marks the dot as decorative.
    Icon(painter, null, modifier.graphicsLayer { this.alpha = alpha.value }, tint)
}
