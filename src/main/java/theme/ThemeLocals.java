/*
 * Holds the composition local through which components read their sizes.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A static local: reads of it are not tracked, so providing a new value recomposes everything
 * below the provider.
 */
public final class ThemeLocals {
    /**
     * Without a provider, buttons keep the Material default content padding.
     */
    public static final ProvidableCompositionLocal LocalDimensions =
            CompositionLocalKt.staticCompositionLocalOf(() -> new Dimensions(O.n_2.a));
}
