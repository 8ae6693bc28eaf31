// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (R8 name a0.a_2): holds a real composable
// lambda whose block is the project's lambda, handed the composer as a façade (S.k_2.w); as a FunctionN it can be
// given to real composables (content slots, ComposeView.setContent).
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * Only arities two to five are implemented here; the real ComposableLambdaImpl also implements
 * longer function types.
 */
public final class a_2 implements Yb.p_2<Composer, Integer, Unit>, Yb.q_2<Object, Composer, Integer, Unit>,
        Yb.r_2<Object, Object, Composer, Integer, Unit>, Function5<Object, Object, Object, Composer, Integer, Unit>,
        composable.ComposableLambda {
    public final ComposableLambda real;

    /** composableLambdaInstance(key, tracked, block) */
    public a_2(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, b_2.w(block)));
    }

    a_2(ComposableLambda real) {
        this.real = real;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Unit is returned in place of the block's result, which the real invoke hands back.
        real.invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Composer composer, Integer changed) {
        real.invoke(p1, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Composer composer, Integer changed) {
        real.invoke(p1, p2, composer, changed);
        return Unit.INSTANCE;
    }

    /** invoke under the R8 names of Function2, Function3 and Function4 (Yb.p_2, Yb.q_2, Yb.r_2) */
    @Override
    public Unit D(Composer composer, Integer changed) {
        return invoke(composer, changed);
    }

    @Override
    public Unit o(Object p1, Composer composer, Integer changed) {
        return invoke(p1, composer, changed);
    }

    @Override
    public Unit v(Object p1, Object p2, Composer composer, Integer changed) {
        return invoke(p1, p2, composer, changed);
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Composer composer, Integer changed) {
        real.invoke(p1, p2, p3, composer, changed);
        return Unit.INSTANCE;
    }
}
