// Stands for androidx.compose.animation.core.AnimatableKt (R8 name w.e_2): a = Animatable(initialValue).
package w

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

object e_2 {
    @JvmStatic fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}
