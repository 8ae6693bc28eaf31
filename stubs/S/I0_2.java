// Stands for androidx.compose.runtime.RecomposeScopeImpl (R8 name S.I0_2) as endRestartGroup hands it back: the
// project writes the restart block straight into its field d (R8 inlined updateScope into that write), so the
// façade registers a block on the real scope at once that calls d with the composer wrapped as a façade.
package S;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class I0_2 implements androidx.compose.runtime.ScopeUpdateScope {
    /** The restart block: a Function2 (composer, changed). */
    public Object d;

    public I0_2(androidx.compose.runtime.ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            if (d != null) {
                ((Function2) d).invoke(k_2.w(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        d = block;
    }
}
