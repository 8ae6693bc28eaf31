// Part of the O.k1_2 adapter: material3 CircularProgressIndicator with its defaults (mangled name, so Kotlin).
package O

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ProgressIndicatorAdapter {
    @JvmStatic
    @Composable
    fun circular(modifier: Modifier) {
        CircularProgressIndicator(modifier = modifier)
    }

    @JvmStatic
    @Composable
    fun determinate(progress: () -> Float, modifier: Modifier) {
        CircularProgressIndicator(progress = progress, modifier = modifier)
    }
}
