// Part of the w.h_2 adapter: animateFloatAsState (its dropped parameters at their defaults), composable, so Kotlin.
package w

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

object AnimateAdapter {
    @JvmStatic
    @Composable
    fun a(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String): State<Float> =
        animateFloatAsState(targetValue, animationSpec ?: spring(), label = label)
}
