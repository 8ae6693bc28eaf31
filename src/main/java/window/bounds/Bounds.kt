/*
 * Holds a fixed snapshot of a Rect's four edges with value equality. The ints are read once at
 * construction, so later changes to the Rect do not show here.
 */
package window.bounds

import android.graphics.Rect

/**
 * The left, top, right and bottom edges taken from a [Rect].
 */
class Bounds(rect: Rect) {
    @JvmField
    val left: Int = rect.left

    @JvmField
    val top: Int = rect.top

    @JvmField
    val right: Int = rect.right

    @JvmField
    val bottom: Int = rect.bottom

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of a subclass never equals a Bounds.
        if (javaClass != other?.javaClass) return false
        other as Bounds
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the edges with factor 31. For example, edges 1,2,3,4 give ((1·31+2)·31+3)·31+4
        // = 31810.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        // For example, edges 0,0,100,50 print as "Bounds { [0,0,100,50] }".
        return "${Bounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }
}
