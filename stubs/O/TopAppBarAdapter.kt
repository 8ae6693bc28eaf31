// Part of the O.b2_2 and O.k_2 adapters: TopAppBarDefaults' expanded height (Dp), topAppBarColors(containerColor) and
// TopAppBar (mangled, so Kotlin); null = default.
package O

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
object TopAppBarAdapter {
    @JvmField val expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic
    @Composable
    fun colors(containerColor: Long): TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))

    @JvmStatic
    @Composable
    fun topAppBar(
        title: @Composable () -> Unit,
        modifier: Modifier?,
        navigationIcon: (@Composable () -> Unit)?,
        actions: (@Composable RowScope.() -> Unit)?,
        windowInsets: WindowInsets?,
        colors: TopAppBarColors?,
    ) {
        // No scroll behaviour or expanded height can be given here, though material3's TopAppBar
        // takes both.
        TopAppBar(
            title = title,
            modifier = modifier ?: Modifier,
            navigationIcon = navigationIcon ?: {},
            actions = actions ?: {},
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
}
