// Stands for the composite-key-hash half of androidx.compose.runtime.Updater.set that R8 outlined (B.V_2.b):
// remembers the hash and applies the SetCompositeKeyHash block to the node.
package B;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class V_2 {
    private V_2() {
    }

    public static void b(int hash, Composer composer, Object value, Function2 block) {
        // Runs unconditionally here, while Updater.set skips unchanged values outside insertion.
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
