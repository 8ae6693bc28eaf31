/*
 * Pairs a color scheme with a logo resource id and gives the pair value equality. Factory.create
 * picks a dark or light base scheme built from ConsentColors, then rebuilds it with I_2.a so that
 * the primary value is either the caller's color or the base scheme's own n field. Bits in changed
 * can discard the custom color and switch the logo id.
 */
package app.consent3;

import O.I_2;
import O.J_2;

import Zb.n_2;

import app.canvas.U_2;

public final class ConsentStyle {
    public final I_2 colorScheme;
    public final Integer introLogoRes;

    public ConsentStyle(I_2 colorScheme, Integer introLogoRes) {
        this.colorScheme = colorScheme;
        this.introLogoRes = introLogoRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConsentStyle)) return false;
        ConsentStyle that = (ConsentStyle) o;
        if (!n_2.a(colorScheme, that.colorScheme))
            return false;
        if (!n_2.a(introLogoRes, that.introLogoRes))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // colorScheme must be non-null or this throws NullPointerException. A null introLogoRes
        // adds 0; otherwise the result is 31 * scheme hash + the Integer's value.
        int result = colorScheme.hashCode();
        result = (31 * result) + (introLogoRes == null ? 0 : introLogoRes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ConsentStyle(colorScheme=" + colorScheme + ", introLogoRes=" + introLogoRes + ")";
    }

    public static final class Factory {
        public static ConsentStyle create(
            boolean isDark,
            /* null keeps the scheme's own color */
            U_2 customPrimaryColor,
            int changed
        ) {
            // Single-element arrays hold the two values that the flag checks below may replace.
            U_2[] primaryColorOverride = new U_2[]{customPrimaryColor};
            Integer[] introLogoRes
                = new Integer[]{2131231158};

            // Bit 2 drops customPrimaryColor even when one was given. For example, changed = 4098
            // sets both this bit and 4096, so the scheme's own primary and the second logo id are
            // used.
            if ((changed & 2) != 0) {
                primaryColorOverride[0] = null;
            }

            if ((changed & 4096) != 0) {
                introLogoRes[0] = 2131231760;
            }

            final long c = ConsentColors.unspecified;
            I_2 colorScheme;

            // The dark and light argument lists differ in slots two to four and in the last int.
            // Dark passes white, unspecified and orange there; light passes darkText, white and
            // primary.
            if (isDark) {
                final long c0 = ConsentColors.orange;
                final long c1 = ConsentColors.divider;
                final long c2 = ConsentColors.white;

                colorScheme =
                    J_2.f(
                        c0, c2, c, c0, c2, ConsentColors.lightSurface, c2,
                        ConsentColors.darkText, c1, c2, c1, c1, -201826404
                    );
            } else {
                final long c0 = ConsentColors.darkText;
                final long c1 = ConsentColors.divider;
                final long c2 = ConsentColors.white;
                final long c4 = ConsentColors.lightSurface;

                colorScheme = J_2.f(
                    ConsentColors.orange, c0, c2, ConsentColors.primary, c2, c4, c2,
                    c0, c1, c2, c1, c1, -201826420
                );
            }

            // A non-null override's a field wins; otherwise the base scheme's n field is used.
            long primary = primaryColorOverride[0] != null
                ? primaryColorOverride[0].a
                : colorScheme.n;

            // Every other value is read back from the base scheme, so only the sixth value slot
            // depends on the override.
            colorScheme = I_2.a(
                colorScheme,
                colorScheme.a,
                colorScheme.b,
                colorScheme.e,
                colorScheme.f,
                colorScheme.g,
                primary,
                colorScheme.p,
                colorScheme.q,
                colorScheme.r,
                colorScheme.s,
                colorScheme.A,
                colorScheme.B,
                -201826420
            );

            return new ConsentStyle(
                colorScheme,
                introLogoRes[0]
            );
        }
    }
}
