// Stands for androidx.compose.runtime.Updater (R8 name D0.H0_2): j = Updater.set(value, block) on a layout node;
// a = Hilt's Preconditions.checkState(condition, message), merged into the same class.
package D0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class H0_2 {
    private H0_2() {
    }

    public static void a(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }

    public static void j(Composer composer, Function2 block, Object value) {
        Object v = S.C0_2.real(value);
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, block);
        }
    }
}
