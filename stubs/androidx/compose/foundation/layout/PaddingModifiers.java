// Stands for androidx.compose.foundation.layout.PaddingKt under an invented name (PaddingModifiers):
// paddingModifier$default = padding(start, top, end, bottom) with its default mask (the defaults, 0, are passed).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier paddingModifier$default(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return d_2.f(modifier, start, top, end, bottom, mask);
    }
}
