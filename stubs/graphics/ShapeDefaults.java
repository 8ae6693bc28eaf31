// Stands for androidx.compose.ui.graphics.RectangleShapeKt under an invented name (graphics.ShapeDefaults): rectangle = RectangleShape.
package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ShapeDefaults {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private ShapeDefaults() {
    }
}
