// Stands for androidx.compose.foundation.layout.SizeKt (R8 name androidx.compose.foundation.layout.e_2): fields a/b/c
// the whole-width/height/size fill elements; a defaultMinSize, b fillMaxWidth, c height, d heightIn(max), h size,
// i size(width, height), k width (R8's names follow the alphabet: size, sizeIn, width), g requiredSizeIn(20 dp, 20 dp) (the slider's handle size R8 folded in), width (as the renamed callers name it); heightIn(min, max) with sizeIn's default mask (bit 1 min, bit 3 max) as the renamed callers pass it.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    @JvmField val b: Modifier = Modifier.fillMaxHeight()

    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun d(modifier: Modifier, max: Float): Modifier = modifier.heightIn(max = max.dp)

    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.requiredSizeIn(minWidth = 20.dp, minHeight = 20.dp)

    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun i(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 2 != 0) Dp.Unspecified else min.dp, if (mask and 8 != 0) Dp.Unspecified else max.dp)
}
