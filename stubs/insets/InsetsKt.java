// Stands for foundation-layout's window insets under an invented name (insets.InsetsKt): rememberInsets =
// WindowInsets.navigationBars, applyInsets = windowInsetsPadding.
package insets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class InsetsKt {
    private InsetsKt() {
    }

    public static WindowInsets rememberInsets(Composer composer) {
        return WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, S.k_2.r(composer), 0);
    }

    public static Modifier applyInsets(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
