// Stands for the composite-key-hash half of androidx.compose.runtime.Updater.set that R8 outlined (g2.v_2.a):
// remembers the hash and applies the SetCompositeKeyHash block to the node.
package g2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class v_2 {
    private v_2() {
    }

    public static void a(int hash, Composer composer, Object value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
