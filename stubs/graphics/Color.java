// Stands for androidx.compose.ui.graphics.Color's companion under an invented name (graphics.Color): Transparent as a packed long.
package graphics;

public final class Color {
    public static final long Transparent = app.canvas.Color2.Transparent;

    private Color() {
    }
}
