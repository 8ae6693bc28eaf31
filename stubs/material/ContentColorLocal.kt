// Stands for androidx.compose.material3.ContentColorKt (material.ContentColorLocal): key = LocalContentColor, current its
// value read through a composer as the packed colour.
package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color

object ContentColorLocal {
    @JvmField val key = LocalContentColor

    @OptIn(InternalComposeApi::class)
    @JvmStatic fun current(composer: Composer): Long = (composer.consume(LocalContentColor) as Color).value.toLong()
}
