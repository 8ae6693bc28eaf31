// Stands for androidx.constraintlayout.compose.ConstrainedLayoutReference (R8 name c1.ConstrainedLayoutReference): its
// anchors under R8's field names (c start, d top, e end, f bottom) and the scope that made it.
package c1

class ConstrainedLayoutReference(
    @JvmField val real: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    @JvmField val scope: ConstraintLayoutScope?,
) {
    @JvmField val c = real.start
    @JvmField val d = real.top
    @JvmField val e = real.end
    @JvmField val f = real.bottom
}
