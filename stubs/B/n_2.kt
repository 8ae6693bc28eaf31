// Stands for foundation-layout's BoxWithConstraintsScope (R8 name B.n_2) as B.m_2 hands it to the content: the real
// scope by delegation; b = align (of BoxScope), c() = maxHeight in dp (mangled in the library, so Kotlin).
package B

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

data class n_2(@JvmField val real: BoxWithConstraintsScope) {
    fun b(modifier: Modifier, alignment: Alignment): Modifier = with(real) { modifier.align(alignment) }

    fun c(): Float = real.maxHeight.value
}
