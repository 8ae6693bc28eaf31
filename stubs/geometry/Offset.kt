// Stands for androidx.compose.ui.geometry.Offset's statics over the packed value (renamed geometry.Offset): getX, getY.
package geometry

object Offset {
    @JvmStatic fun getX(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    @JvmStatic fun getY(offset: Long): Float = Float.fromBits(offset.toInt())
}
