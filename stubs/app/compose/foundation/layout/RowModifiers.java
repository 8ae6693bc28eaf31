// Stands for RowScope.weight under an invented name (app.compose.foundation.layout.RowModifiers): weighted = weight(1f, fill = true), see layout.ModifierKt.
package app.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class RowModifiers {
    private RowModifiers() {
    }

    public static Modifier weighted(Modifier modifier) {
        return layout.ModifierKt.weight(modifier);
    }
}
