// Stands for androidx.compose.ui.draw.AlphaKt under an invented name (uinode.AlphaModifier): alpha.
package uinode;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class AlphaModifier {
    private AlphaModifier() {
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
