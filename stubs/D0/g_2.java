// Stands for androidx.compose.ui.node.ComposeUiNode.Companion (R8 name D0.g_2): a_5 the companion, a_2 its node
// constructor (b_4) and setters (e measure policy, d_4 composition locals, f composite key hash, c_4 modifier).
package D0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    public static final ComposeUiNode.Companion a_5 = ComposeUiNode.Companion;

    private g_2() {
    }

    public static final class a_2 {
        public static final Function0 b_4 = ComposeUiNode.Companion.getConstructor();
        public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2 d_4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
        public static final Function2 c_4 = ComposeUiNode.Companion.getSetModifier();

        private a_2() {
        }
    }
}
