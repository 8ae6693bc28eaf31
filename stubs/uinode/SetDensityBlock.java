// Stands for ComposeUiNode.Companion.SetResolvedCompositionLocals under an invented name (uinode.SetDensityBlock).
package uinode;

import kotlin.jvm.functions.Function2;

public final class SetDensityBlock extends NodeSetBlock {
    SetDensityBlock(Function2 real) {
        super(real);
    }
}
