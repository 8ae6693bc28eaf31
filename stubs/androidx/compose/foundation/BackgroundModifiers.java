// Stands for androidx.compose.foundation.BackgroundKt under an invented name (BackgroundModifiers): backgroundColor =
// background(colour, shape), backgroundBrush = background(brush) with its default shape and alpha.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier backgroundColor(Modifier modifier, long color, Shape shape) {
        return a_2.b(modifier, color, shape);
    }

    public static Modifier backgroundBrush(Modifier modifier, Brush brush) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0f);
    }
}
