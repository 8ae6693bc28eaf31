// Stands for androidx.compose.ui.draw.AlphaKt under an invented name (app.compose.nodes.AlphaModifiers): applyAlpha = alpha, see uinode.AlphaModifier.
package app.compose.nodes;

import androidx.compose.ui.Modifier;

public final class AlphaModifiers {
    private AlphaModifiers() {
    }

    public static Modifier applyAlpha(Modifier modifier, float alpha) {
        return uinode.AlphaModifier.alpha(modifier, alpha);
    }
}
