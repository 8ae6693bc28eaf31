// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under an invented name (app.compose.nodes.ComposeNodeFactories):
// the Companion object with the node constructor and the setters, those of uinode.ComposeNodeFactories under these names.
package app.compose.nodes;

import uinode.ComposeNodeFactory;
import uinode.NodeSetBlock;
import uinode.SetDensityBlock;
import uinode.SetMeasurePolicyBlock;

public final class ComposeNodeFactories {
    public static final CompanionObject Companion = new CompanionObject();

    private ComposeNodeFactories() {
    }

    public static final class CompanionObject {
        public final ComposeNodeFactory constructorFactory = uinode.ComposeNodeFactories.Companion.Constructor;
        public final SetMeasurePolicyBlock setMeasurePolicy = uinode.ComposeNodeFactories.Companion.SetMeasurePolicy;
        public final SetDensityBlock setDensity = uinode.ComposeNodeFactories.Companion.SetDensity;
        public final NodeSetBlock setUpdateBlock = uinode.ComposeNodeFactories.Companion.SetCompositeKeyHash;
        public final NodeSetBlock setModifier = uinode.ComposeNodeFactories.Companion.SetModifier;

        private CompanionObject() {
        }
    }
}
