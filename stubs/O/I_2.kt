// Stands for androidx.compose.material3.ColorScheme (R8 name O.I_2): its 36 colours as packed longs under the R8
// field names, in declaration order (a primary .. J surfaceContainerLowest); real is the real ColorScheme. The
// composer façade's q hands a consumed ColorScheme on as this type.
package O

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

class I_2(@JvmField val real: ColorScheme) {
    /** The scheme's cached default outlined-button colours (R8 field name; cached on this holder). */
    @JvmField var L: m_2? = null

    @JvmField val a: Long = real.primary.value.toLong()
    @JvmField val b: Long = real.onPrimary.value.toLong()
    @JvmField val c: Long = real.primaryContainer.value.toLong()
    @JvmField val d: Long = real.onPrimaryContainer.value.toLong()
    @JvmField val e: Long = real.inversePrimary.value.toLong()
    @JvmField val f: Long = real.secondary.value.toLong()
    @JvmField val g: Long = real.onSecondary.value.toLong()
    @JvmField val h: Long = real.secondaryContainer.value.toLong()
    @JvmField val i: Long = real.onSecondaryContainer.value.toLong()
    @JvmField val j: Long = real.tertiary.value.toLong()
    @JvmField val k: Long = real.onTertiary.value.toLong()
    @JvmField val l: Long = real.tertiaryContainer.value.toLong()
    @JvmField val m: Long = real.onTertiaryContainer.value.toLong()
    @JvmField val n: Long = real.background.value.toLong()
    @JvmField val o: Long = real.onBackground.value.toLong()
    @JvmField val p: Long = real.surface.value.toLong()
    @JvmField val q: Long = real.onSurface.value.toLong()
    @JvmField val r: Long = real.surfaceVariant.value.toLong()
    @JvmField val s: Long = real.onSurfaceVariant.value.toLong()
    @JvmField val t: Long = real.surfaceTint.value.toLong()
    @JvmField val u: Long = real.inverseSurface.value.toLong()
    @JvmField val v: Long = real.inverseOnSurface.value.toLong()
    @JvmField val w: Long = real.error.value.toLong()
    @JvmField val x: Long = real.onError.value.toLong()
    @JvmField val y: Long = real.errorContainer.value.toLong()
    @JvmField val z: Long = real.onErrorContainer.value.toLong()
    @JvmField val A: Long = real.outline.value.toLong()
    @JvmField val B: Long = real.outlineVariant.value.toLong()
    @JvmField val C: Long = real.scrim.value.toLong()
    @JvmField val D: Long = real.surfaceBright.value.toLong()
    @JvmField val E: Long = real.surfaceDim.value.toLong()
    @JvmField val F: Long = real.surfaceContainer.value.toLong()
    @JvmField val G: Long = real.surfaceContainerHigh.value.toLong()
    @JvmField val H: Long = real.surfaceContainerHighest.value.toLong()
    @JvmField val I: Long = real.surfaceContainerLow.value.toLong()
    @JvmField val J: Long = real.surfaceContainerLowest.value.toLong()

    constructor(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long, m: Long, n: Long, o: Long, p: Long, q: Long, r: Long, s: Long, t: Long, u: Long, v: Long, w: Long, x: Long, y: Long, z: Long, A: Long, B: Long, C: Long, D: Long, E: Long, F: Long, G: Long, H: Long, I: Long, J: Long) : this(
        ColorScheme(
            primary = Color(a.toULong()),
            onPrimary = Color(b.toULong()),
            primaryContainer = Color(c.toULong()),
            onPrimaryContainer = Color(d.toULong()),
            inversePrimary = Color(e.toULong()),
            secondary = Color(f.toULong()),
            onSecondary = Color(g.toULong()),
            secondaryContainer = Color(h.toULong()),
            onSecondaryContainer = Color(i.toULong()),
            tertiary = Color(j.toULong()),
            onTertiary = Color(k.toULong()),
            tertiaryContainer = Color(l.toULong()),
            onTertiaryContainer = Color(m.toULong()),
            background = Color(n.toULong()),
            onBackground = Color(o.toULong()),
            surface = Color(p.toULong()),
            onSurface = Color(q.toULong()),
            surfaceVariant = Color(r.toULong()),
            onSurfaceVariant = Color(s.toULong()),
            surfaceTint = Color(t.toULong()),
            inverseSurface = Color(u.toULong()),
            inverseOnSurface = Color(v.toULong()),
            error = Color(w.toULong()),
            onError = Color(x.toULong()),
            errorContainer = Color(y.toULong()),
            onErrorContainer = Color(z.toULong()),
            outline = Color(A.toULong()),
            outlineVariant = Color(B.toULong()),
            scrim = Color(C.toULong()),
            surfaceBright = Color(D.toULong()),
            surfaceDim = Color(E.toULong()),
            surfaceContainer = Color(F.toULong()),
            surfaceContainerHigh = Color(G.toULong()),
            surfaceContainerHighest = Color(H.toULong()),
            surfaceContainerLow = Color(I.toULong()),
            surfaceContainerLowest = Color(J.toULong()),
        ),
    )

    companion object {
        /** lightColorScheme() with every colour at its default. */
        @JvmStatic fun light(): I_2 = I_2(lightColorScheme())

        private fun pick(mask: Int, bit: Int, value: Long, default: Color): Color =
            if (mask and (1 shl bit) != 0) default else Color(value.toULong())

        /** lightColorScheme over R8's twelve kept slots (bits 0, 1, 4, 5, 6, 13, 15-18, 26, 27 of the real mask); a set bit leaves the default. */
        @JvmStatic fun lightSlots(a: Long, b: Long, e: Long, f: Long, g: Long, n: Long, p: Long, q: Long, r: Long, s: Long, A: Long, B: Long, mask: Int): I_2 {
            val d = lightColorScheme()
            return I_2(lightColorScheme(
                primary = pick(mask, 0, a, d.primary), onPrimary = pick(mask, 1, b, d.onPrimary),
                inversePrimary = pick(mask, 4, e, d.inversePrimary), secondary = pick(mask, 5, f, d.secondary),
                onSecondary = pick(mask, 6, g, d.onSecondary), background = pick(mask, 13, n, d.background),
                surface = pick(mask, 15, p, d.surface), onSurface = pick(mask, 16, q, d.onSurface),
                surfaceVariant = pick(mask, 17, r, d.surfaceVariant), onSurfaceVariant = pick(mask, 18, s, d.onSurfaceVariant),
                outline = pick(mask, 26, A, d.outline), outlineVariant = pick(mask, 27, B, d.outlineVariant),
            ))
        }

        /** ColorScheme.copy over the same twelve slots; a set bit keeps the scheme's own colour. */
        @JvmStatic fun a(o: I_2, a: Long, b: Long, e: Long, f: Long, g: Long, n: Long, p: Long, q: Long, r: Long, s: Long, A: Long, B: Long, mask: Int): I_2 {
            val d = o.real
            return I_2(d.copy(
                primary = pick(mask, 0, a, d.primary), onPrimary = pick(mask, 1, b, d.onPrimary),
                inversePrimary = pick(mask, 4, e, d.inversePrimary), secondary = pick(mask, 5, f, d.secondary),
                onSecondary = pick(mask, 6, g, d.onSecondary), background = pick(mask, 13, n, d.background),
                surface = pick(mask, 15, p, d.surface), onSurface = pick(mask, 16, q, d.onSurface),
                surfaceVariant = pick(mask, 17, r, d.surfaceVariant), onSurfaceVariant = pick(mask, 18, s, d.onSurfaceVariant),
                outline = pick(mask, 26, A, d.outline), outlineVariant = pick(mask, 27, B, d.outlineVariant),
            ))
        }
    }
}
