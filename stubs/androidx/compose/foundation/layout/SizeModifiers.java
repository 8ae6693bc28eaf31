// Stands for androidx.compose.foundation.layout.SizeKt under an invented name (SizeModifiers; R8's e_2): fillMaxWidth,
// height, minHeight = heightIn(min).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return e_2.b(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return e_2.c(modifier, height);
    }

    public static Modifier minHeight(Modifier modifier, float min) {
        return e_2.heightIn(modifier, min, 0.0f, 8);
    }
}
