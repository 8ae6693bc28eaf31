// Stands for androidx.constraintlayout.compose.ConstrainScope (R8 name c1.ConstrainScope), wrapped: b the parent
// reference, c start, d top, e end, f bottom (the anchorables the constraint block links).
package c1

class ConstrainScope(@JvmField val real: androidx.constraintlayout.compose.ConstrainScope) {
    @JvmField val b = ConstrainedLayoutReference(real.parent, null)
    @JvmField val c = real.start
    @JvmField val d = real.top
    @JvmField val e = real.end
    @JvmField val f = real.bottom
}
