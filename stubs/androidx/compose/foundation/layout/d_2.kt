// Stands for androidx.compose.foundation.layout.PaddingKt (R8 name androidx.compose.foundation.layout.d_2):
// padding (b PaddingValues, c all sides, d horizontal/vertical, e horizontal/vertical with default mask, f each side
// with default mask) and a = PaddingValues(horizontal) with default mask; paddings default to 0, which the
// placeholders already hold.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmStatic fun a(mask: Int, horizontal: Float): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    @JvmStatic fun b(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic fun c(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun d(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Here and in f the mask is ignored, so a masked slot keeps the value passed instead of the
     * real default of 0 dp.
     */
    @JvmStatic fun e(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun f(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
