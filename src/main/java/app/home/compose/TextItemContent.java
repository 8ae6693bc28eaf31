/*
 * A stateless lazy-list item body, shared through INSTANCE, that draws one line of text from a
 * string resource, using the theme's titleMedium style and controlsColor.
 */
package app.home.compose;

import O.U1_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextItemContent implements Function3 {
    public static final TextItemContent INSTANCE = new TextItemContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Uses the same skip rule as the empty-state item: only a mask with bit 16 set and bit 1
        // clear, while the composer is skipping, jumps to the group end.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is built by d_2.d from Modifier.Companion with 16 and 8, and is passed
            // as the second argument to U1_2.b.
            Modifier paddedModifier = androidx.compose.foundation.layout.d_2.d(Modifier.Companion, 16, 8);
            String stringResource = D.g_2.p(2132017916, composer);
            androidx.compose.ui.text.TextStyle titleMedium = app.theme.DorlafenTypography.titleMedium.real;
            U1_2.b(stringResource, paddedModifier, ((app.theme.DorlafenColors) composer.consume(app.theme.ThemeLocalsKt.colorsLocal)).controlsColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
