// Stands for ComposeUiNode.Companion.Constructor under an invented name (node.ComposeNodeFactory): the real node
// constructor, by delegation.
package node;

import kotlin.jvm.functions.Function0;

public final class ComposeNodeFactory implements Function0<Object> {
    private final Function0<?> real;

    ComposeNodeFactory(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
