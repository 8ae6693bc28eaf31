// Stands for androidx.compose.material3.ColorSchemeKt (renamed material.ColorSchemeKt): LocalColorScheme, fromToken
// (a token's colour in the scheme, packed).
package material;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal LocalColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();

    private ColorSchemeKt() {
    }

    public static long fromToken(ColorScheme scheme, ColorSchemeKeyTokens token) {
        return androidx.compose.material3.ColorSchemeKt.fromToken(scheme.real, token);
    }
}
