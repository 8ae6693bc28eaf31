// Stands for a setter block of ComposeUiNode.Companion under an invented name (node.NodeSetBlock): the real block, by
// delegation.
package node;

import kotlin.jvm.functions.Function2;

public final class NodeSetBlock implements Function2<Object, Object, Object> {
    private final Function2 real;

    NodeSetBlock(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
