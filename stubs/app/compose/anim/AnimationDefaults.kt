// Stands for androidx.compose.animation.EnterExitTransitionKt under an invented name (app.compose.anim.AnimationDefaults):
// enter = fadeIn(), exit = fadeOut() with their default specs (R8 kept the spec argument and the default mask).
package app.compose.anim

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object AnimationDefaults {
    /**
     * Both ignore spec and mask; fadeIn and fadeOut honour a given spec.
     */
    @JvmStatic fun enter(spec: Any?, mask: Int): EnterTransition = fadeIn()

    @JvmStatic fun exit(spec: Any?, mask: Int): ExitTransition = fadeOut()
}
