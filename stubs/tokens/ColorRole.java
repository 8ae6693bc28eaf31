// Stands for androidx.compose.material3.tokens.ColorSchemeKeyTokens under an invented name (tokens.ColorRole): the
// tokens the project reads; real is the library's.
package tokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public enum ColorRole {
    OnPrimaryContainer(ColorSchemeKeyTokens.OnPrimaryContainer),
    OnSurface(ColorSchemeKeyTokens.OnSurface),
    Surface(ColorSchemeKeyTokens.Surface),
    SurfaceContainerHighest(ColorSchemeKeyTokens.SurfaceContainerHighest);

    public final ColorSchemeKeyTokens real;

    ColorRole(ColorSchemeKeyTokens real) {
        this.real = real;
    }
}
