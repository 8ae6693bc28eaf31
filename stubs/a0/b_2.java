// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (R8 name a0.b_2): rememberComposableLambda as
// b(composer, key, block) and c(key, block, composer), the block handed the composer as a façade (S.k_2.w).
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class b_2 {
    private b_2() {
    }

    public static a_2 b(Composer composer, int key, Object block) {
        return c(key, block, composer);
    }

    public static a_2 c(int key, Object block, Composer composer) {
        // tracked is fixed at true and changed at 0 here, while the real rememberComposableLambda
        // takes both from its caller.
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, w(block), S.k_2.r(composer), 0));
    }

    /** The project's block, called with the composer wrapped as a façade; by the block's arity. */
    static Object w(Object block) {
        if (block instanceof Function5) {
            Function5 f = (Function5) block;
            return (Function5) (a, b, c, composer, changed) -> f.invoke(a, b, c, S.k_2.w(composer), changed);
        }
        if (block instanceof Function4) {
            Function4 f = (Function4) block;
            return (Function4) (a, b, composer, changed) -> f.invoke(a, b, S.k_2.w(composer), changed);
        }
        if (block instanceof Function3) {
            Function3 f = (Function3) block;
            return (Function3) (a, composer, changed) -> f.invoke(a, S.k_2.w(composer), changed);
        }
        Function2 f = (Function2) block;
        return (Function2) (composer, changed) -> f.invoke(S.k_2.w(composer), changed);
    }
}
