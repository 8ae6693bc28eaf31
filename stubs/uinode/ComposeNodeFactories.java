// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under an invented name (uinode.ComposeNodeFactories):
// Companion holds the node constructor and the setters of measure policy, composition locals, composite key hash and modifier.
package uinode;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeFactories {
    public static final ComposeNodeFactories INSTANCE = new ComposeNodeFactories();

    private ComposeNodeFactories() {
    }

    public static final class Companion {
        public static final ComposeNodeFactory Constructor = new ComposeNodeFactory(ComposeUiNode.Companion.getConstructor());
        public static final SetMeasurePolicyBlock SetMeasurePolicy = new SetMeasurePolicyBlock(ComposeUiNode.Companion.getSetMeasurePolicy());
        public static final SetDensityBlock SetDensity = new SetDensityBlock(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        public static final NodeSetBlock SetCompositeKeyHash = new NodeSetBlock(ComposeUiNode.Companion.getSetCompositeKeyHash());
        public static final NodeSetBlock SetModifier = new NodeSetBlock(ComposeUiNode.Companion.getSetModifier());

        private Companion() {
        }
    }
}
