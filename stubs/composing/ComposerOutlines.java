// Stands for the composite-key-hash half of androidx.compose.runtime.Updater.set that R8 outlined (composing.ComposerOutlines.updateKeyHash):
// remembers the hash and applies the SetCompositeKeyHash block to the node.
package composing;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposerOutlines {
    private ComposerOutlines() {
    }

    public static void updateKeyHash(int hash, Composer composer, Object value, Function2 block) {
        // This stub always remembers and applies, whereas Compose's Updater.set does both only
        // while inserting or when the remembered value differs.
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
