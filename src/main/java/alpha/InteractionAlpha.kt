/*
 * Remembers one InteractionSourceImpl per call site and collects its pressed state. It returns the
 * source together with an alpha animated between 1 and 0.6.
 */
package alpha

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import interaction.InteractionSourceImpl

/**
 * A control's own interaction source and the alpha its icon is drawn with: dimmed while pressed,
 * animated under [label].
 */
@Composable
fun rememberInteractionAlpha(label: String): Pair<A.m_2, Float> {
    val source = remember { InteractionSourceImpl() }
    val pressed by source.collectIsPressedAsState()
    // The target alpha is 0.6 while pressed and 1 otherwise. label only names the animation.
    val alpha by animateFloatAsState(if (pressed) 0.6f else 1f, label = label)
    return source to alpha
}
