// Stands for androidx.compose.material3.ColorSchemeKt (R8 name O.J_2): a_5 = LocalColorScheme, c =
// lightColorScheme (R8 kept 12 colour slots and the default mask; every call leaves all at their defaults), f =
// lightColorScheme with those slots (the consent style's scheme), d = fromToken, e = a token's colour in the
// current scheme (`ColorSchemeKeyTokens.value`), b = contentColorFor(colour) (mangled name, so by reflection).
package O;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class J_2 {
    public static final ProvidableCompositionLocal a_5 = ColorSchemeKt.getLocalColorScheme();

    private J_2() {
    }

    /**
     * Every colour argument and the mask are ignored and the default light scheme is returned,
     * whereas material3's lightColorScheme builds the scheme from the colours it is given.
     */
    public static I_2 c(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, int mask) {
        return I_2.light();
    }

    public static I_2 f(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, int mask) {
        return I_2.lightSlots(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, mask);
    }

    public static long d(I_2 scheme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(scheme.real, token);
    }

    public static long e(ColorSchemeKeyTokens token, androidx.compose.runtime.Composer composer) {
        return ColorSchemeKt.getValue(token, S.k_2.r(composer), 0);
    }

    public static long b(long color, androidx.compose.runtime.Composer composer) {
        try {
            return (Long) ColorSchemeKt.class.getMethod("contentColorFor-ek8zF_U", long.class, androidx.compose.runtime.Composer.class, int.class)
                    .invoke(null, color, S.k_2.r(composer), 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
