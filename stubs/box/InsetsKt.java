// Stands for foundation-layout's window insets under an invented name (box.InsetsKt): currentPaddingValues =
// WindowInsets.systemBars, rememberInsets = asPaddingValues(), wrapped as InsetValues.
package box;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

public final class InsetsKt {
    private InsetsKt() {
    }

    public static WindowInsets currentPaddingValues(Composer composer) {
        return WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0);
    }

    public static InsetValues rememberInsets(WindowInsets insets, Composer composer) {
        return new InsetValues(WindowInsetsKt.asPaddingValues(insets, composer, 0));
    }
}
