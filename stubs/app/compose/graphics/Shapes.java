// Stands for the focus outline's shape of the live-offset row (app.compose.graphics.Shapes): DEFAULT = CircleShape, as FocusShapes.
package app.compose.graphics;

import androidx.compose.ui.graphics.Shape;

public final class Shapes {
    public static final Shape DEFAULT = H.g_2.a;

    private Shapes() {
    }
}
