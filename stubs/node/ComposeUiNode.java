// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under an invented name (node.ComposeUiNode): the node
// constructor and setters (Setters), handing on to the real ones.
package node;

import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNode() {
    }

    public static final class Setters {
        public static final LayoutNode.NodeConstructor Constructor = new LayoutNode.NodeConstructor(Companion.getConstructor());
        public static final Function2 SetMeasurePolicy = Companion.getSetMeasurePolicy();
        public static final Function2 SetResolvedCompositionLocals = Companion.getSetResolvedCompositionLocals();
        public static final CompositeKeyHashSetter SetCompositeKeyHash = new CompositeKeyHashSetter(Companion.getSetCompositeKeyHash());
        public static final Function2 SetModifier = Companion.getSetModifier();

        private Setters() {
        }

        /** The real composite-key-hash setter. */
        public static final class CompositeKeyHashSetter implements Function2 {
            private final Function2 real;

            CompositeKeyHashSetter(Function2 real) {
                this.real = real;
            }

            @Override
            public Object invoke(Object node, Object hash) {
                return real.invoke(node, hash);
            }
        }
    }
}
