// Stands for androidx.compose.runtime.ScopeUpdateScope / RecomposeScopeImpl as endRestartGroup hands it back
// (runtime.ScopeUpdateScope): the first of the scope façade names, down to S.I0_2, the one class made. The project
// sets the restart block by updateScope or by writing the field d, block or updateBlock (R8 inlined updateScope into that write); the
// façade registers a block on the real scope at once that calls d with the composer wrapped (S.k_2.w).
package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScopeUpdateScope implements androidx.compose.runtime.ScopeUpdateScope {
    /** The restart block: a Function2 (composer, changed), written as d or as block. */
    public Object d;
    public Object block;
    public Object updateBlock;

    protected ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            // d wins over block, and block over updateBlock, while the real scope holds one block
            // that each updateScope call replaces.
            Object restart = d != null ? d : block != null ? block : updateBlock;
            if (restart != null) {
                ((Function2) restart).invoke(S.k_2.w(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        d = block;
    }
}
