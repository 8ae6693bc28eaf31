// Stands for RowScope.weight under an invented name (layouts.ModifierKt): wrapContent = weight(1f, fill = false) in the
// row's scope (the element takes at most the rest of the row and wraps its content; layout.ModifierKt is the filling one).
package layouts;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class ModifierKt {
    private ModifierKt() {
    }

    public static Modifier wrapContent(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0f, false);
    }
}
