// Stands for R8's outline of the composite-key-hash half of Updater.set under an invented name (updates.NodeUpdater):
// apply, see g2.v_2.a.
package updates;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void apply(int hash, Composer composer, Object value, Function2 block) {
        g2.v_2.a(hash, composer, value, block);
    }
}
