// Stands for the focus outline's shape of the timeline's buttons (app.compose.graphics.FocusShapes): DEFAULT = CircleShape,
// as the play/pause side buttons' outline (H.g_2.a).
package app.compose.graphics;

import androidx.compose.ui.graphics.Shape;

public final class FocusShapes {
    public static final Shape DEFAULT = H.g_2.a;

    private FocusShapes() {
    }
}
