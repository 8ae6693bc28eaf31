// Stands for androidx.compose.animation.EnterExitTransitionKt (R8 name v.I_2): a = fadeIn(spec, mask), b =
// fadeOut(spec, mask) (R8 dropped the alpha, always left at its default; mask bit 1 = default spec),
// c = slideInHorizontally(initialOffsetX), d = slideOutHorizontally(targetOffsetX) (default spring).
package v

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

object I_2 {
    @JvmStatic
    fun a(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0) fadeIn() else fadeIn(spec!!)

    @JvmStatic
    fun b(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0) fadeOut() else fadeOut(spec!!)

    @JvmStatic
    fun c(initialOffsetX: (Int) -> Int): EnterTransition = slideInHorizontally(initialOffsetX = initialOffsetX)

    @JvmStatic
    fun d(targetOffsetX: (Int) -> Int): ExitTransition = slideOutHorizontally(targetOffsetX = targetOffsetX)
}
