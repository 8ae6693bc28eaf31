// Stands for androidx.compose.foundation.layout.AspectRatioKt (R8 name androidx.compose.foundation.layout.a_2):
// a = Modifier.aspectRatio(ratio) (the overlay's host sizes the player by the view's aspect ratio).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
