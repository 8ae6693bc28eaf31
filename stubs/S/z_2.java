// Stands for androidx.compose.runtime.CompositionLocalKt (R8 name S.z_2): a = CompositionLocalProvider(value,
// content), b = CompositionLocalProvider(values, content).
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class z_2 {
    private z_2() {
    }

    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, k_2.r(composer), changed);
    }

    public static void b(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, k_2.r(composer), changed);
    }
}
