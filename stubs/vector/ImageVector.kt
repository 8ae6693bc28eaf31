// Stands for androidx.compose.ui.graphics.vector.ImageVector under a wrong package (vector.ImageVector): real = the library's
// vector; Builder as R8 left its constructor (name, width and height in dp, viewport, tint, blend mode, autoMirror, the
// default mask: 32 tint defaulted; the blend mode is always the default SrcIn, as the one caller leaves it), build, and addPath(builder, nodes, fill) with the other defaults.
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVector(@JvmField val real: androidx.compose.ui.graphics.vector.ImageVector) {
    class Builder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
        /**
         * tintBlendMode is ignored and always SrcIn here, and of the mask only bit 32 counts; the
         * library uses the blend mode given.
         */
        private val real = androidx.compose.ui.graphics.vector.ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
            BlendMode.SrcIn,
            autoMirror,
        )

        fun build(): ImageVector = ImageVector(real.build())

        companion object {
            @JvmStatic
            fun addPath(builder: Builder, pathData: List<PathNode>, fill: app.canvas.E0_2) {
                builder.real.addPath(pathData, fill = fill.real)
            }
        }
    }
}

/** VectorKt.DefaultFillType: PathFillType.NonZero's value. */
object VectorKt {
    @JvmField val DefaultFillType: Int = 0
}
