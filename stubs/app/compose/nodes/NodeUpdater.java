// Stands for the composite-key-hash half of Updater.set under an invented name (app.compose.nodes.NodeUpdater): updateNode, see updater.NodeUpdater.
package app.compose.nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void updateNode(int hash, Composer composer, Object value, Function2 block) {
        updater.NodeUpdater.update(hash, composer, value, block);
    }
}
