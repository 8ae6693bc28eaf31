// Stands for R8's outline of the composite-key-hash half of Updater.set (updater.NodeUpdater; update, also as updateCompositeKeyHash and updateNode): see g2.v_2.a.
package updater;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void update(int hash, Composer composer, Object value, Function2 block) {
        g2.v_2.a(hash, composer, value, block);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Object value, Function2 block) {
        update(hash, composer, value, block);
    }

    public static void updateNode(int hash, Composer composer, Object value, Function2 block) {
        update(hash, composer, value, block);
    }
}
