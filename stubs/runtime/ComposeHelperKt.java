// Stands for androidx.compose.runtime.CompositionLocalKt under an invented name (runtime.ComposeHelperKt): provide =
// CompositionLocalProvider(value, content).
package runtime;

import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHelperKt {
    private ComposeHelperKt() {
    }

    public static void provide(ProvidedValue<?> value, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content,
                               androidx.compose.runtime.Composer composer, int changed) {
        S.z_2.a(value, content, composer, changed);
    }
}
