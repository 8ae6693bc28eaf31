// Stands for androidx.compose.ui.graphics.RectangleShapeKt (R8 name app.canvas.w0_2): a = RectangleShape.
package app.canvas;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class w0_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private w0_2() {
    }
}
