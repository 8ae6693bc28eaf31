// Stands for animation's AnimationModifierKt.animateContentSize with its default spring and no listener (Java can't
// reach the defaults of the real function).
package animation

import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Modifier

object AnimationModifiers {
    @JvmStatic fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()
}
