// Stands for androidx.compose.ui.geometry.Size's statics over the packed value (renamed geometry.Size): getWidth, getHeight.
package geometry

object Size {
    @JvmStatic fun getWidth(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic fun getHeight(size: Long): Float = Float.fromBits(size.toInt())
}
