package app.sheet;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import kotlin.jvm.functions.Function2;

/**
 * Shared lambdas of the side sheet. sheetInsets gives the sheet content no window insets; the contents pad for the
 * navigation bars themselves.
 */
public final class SheetComposableSingletons {
    public static final Function2<Object, Object, WindowInsets> sheetInsets = (composer, changed) -> WindowInsetsKt.WindowInsets(0, 0, 0, 0);

    private SheetComposableSingletons() {
    }
}
