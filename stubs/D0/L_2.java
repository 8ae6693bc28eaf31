// Stands for the members R8 merged into D0.L_2: c = androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha),
// h = kotlin.jvm.JvmClassMappingKt.getKotlinClass(class).
package D0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class L_2 {
    private L_2() {
    }

    public static Modifier c(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static <T> KClass<T> h(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
