// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under an invented name (node.ComposeNodeFactories):
// Companion holds the node constructor and the setters of measure policy, composition locals (SET_COMPOSITION_CONTEXT,
// given the current composition-local map), composite key hash and modifier.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeFactories {
    public static final ComposeNodeFactories instance = new ComposeNodeFactories();

    private ComposeNodeFactories() {
    }

    public static final class Companion {
        public static final ComposeNodeFactory CONSTRUCTOR = new ComposeNodeFactory(ComposeUiNode.Companion.getConstructor());
        public static final NodeSetBlock SET_MEASURE_POLICY = new NodeSetBlock(ComposeUiNode.Companion.getSetMeasurePolicy());
        public static final NodeSetBlock SET_COMPOSITION_CONTEXT = new NodeSetBlock(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        public static final NodeSetBlock SET_COMPOSITE_KEY_HASH = new NodeSetBlock(ComposeUiNode.Companion.getSetCompositeKeyHash());
        public static final NodeSetBlock SET_MODIFIER = new NodeSetBlock(ComposeUiNode.Companion.getSetModifier());

        private Companion() {
        }
    }
}
