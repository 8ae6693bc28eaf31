// Stands for androidx.compose.ui.geometry.Rect (R8 name k0.d_2), wrapping the real one: b = bottom, c = right,
// e = overlaps; built from left, top, right, bottom as the real one is; equal when the real ones are.
package k0

import androidx.compose.ui.geometry.Rect

class d_2(@JvmField val real: Rect) {
    constructor(left: Float, top: Float, right: Float, bottom: Float) : this(Rect(left, top, right, bottom))

    fun b(): Float = real.bottom

    fun c(): Float = real.right

    fun e(other: d_2): Boolean = real.overlaps(other.real)

    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
