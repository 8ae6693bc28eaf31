// Stands for androidx.compose.ui.node.LayoutNode under an invented name (node.LayoutNode): NodeConstructor, the real node constructor.
package node;

import kotlin.jvm.functions.Function0;

public final class LayoutNode {
    private LayoutNode() {
    }

    public static final class NodeConstructor implements Function0 {
        private final Function0 real;

        NodeConstructor(Function0 real) {
            this.real = real;
        }

        @Override
        public Object invoke() {
            return real.invoke();
        }
    }
}
