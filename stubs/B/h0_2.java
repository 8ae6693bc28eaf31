// Stands for foundation-layout's WindowInsetsPaddingKt (R8 name B.h0_2): a = Modifier.windowInsetsPadding(insets).
package B;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

public final class h0_2 {
    private h0_2() {
    }

    public static Modifier a(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
