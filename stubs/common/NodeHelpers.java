// Stands for R8's outline of the composite-key-hash set under an invented name (common.NodeHelpers): applyCompositeKeyHash as g2.v_2.a.
package common;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        g2.v_2.a(hash, composer, value, block);
    }
}
