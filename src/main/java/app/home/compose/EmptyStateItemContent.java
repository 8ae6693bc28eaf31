/*
 * A stateless lazy-list item body, shared through INSTANCE, that shows one TextSection built from
 * a string resource.
 */
package app.home.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateItemContent implements Function3 {
    public static final EmptyStateItemContent INSTANCE = new EmptyStateItemContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when the mask has bit 16 set and bit 1 clear while the composer reports
        // skipping; masks of 17 or 0 always recompose.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.sheet.TextComponentsKt.TextSection(D.g_2.p(2132017918, composer), null, S.k_2.w(composer), 0);
        }
        return Unit.INSTANCE;
    }
}
