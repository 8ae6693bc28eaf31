/*
 * Wraps composable content in MaterialTheme; Java callers reach it through the ComposeUtil class.
 */
@file:JvmName("ComposeUtil")

package composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Compose screens render their content inside the Material theme. */
@Composable
fun render(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
