// Stands for R8's outline of the composite-key-hash set (nodes.NodeUpdater, an invented name): applyCompositeKeyHash as g2.v_2.a.
package nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Object value, Function2 block) {
        g2.v_2.a(hash, composer, value, block);
    }
}
