@file:JvmName("AnimationHelper")

package Ad

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The player controls' press feedback: a remembered interaction source for the control and its
 * alpha, which dims while the control is pressed (animation named by [label]).
 */
@Composable
fun createAlphaAnimation(label: String): Kb.o_2<A.m_2, Float> {
	val interactionSource = remember { A.n_2() }
	val pressed = interactionSource.collectIsPressedAsState().value
	val alpha = animateFloatAsState(if (pressed) 0.5f else 1f, label = label).value
	return Kb.o_2(interactionSource, alpha)
}
