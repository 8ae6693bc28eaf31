// Stands for ComposeUiNode.Companion.SetMeasurePolicy under an invented name (uinode.SetMeasurePolicyBlock).
package uinode;

import kotlin.jvm.functions.Function2;

public final class SetMeasurePolicyBlock extends NodeSetBlock {
    SetMeasurePolicyBlock(Function2 real) {
        super(real);
    }
}
