/*
 * Captures the cast state, queue flag and modifier of one TitleText call and reruns that call with
 * the composer handed to invoke. The constructor's int is discarded.
 */
package app.home.compose;

import player2.CastState;
import core.Unit;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeScopeUtil;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TitleTextLambda implements Function2 {
    public final CastState $castState;
    public final boolean $isOnQueue;
    public final Modifier $modifier;

    public TitleTextLambda(CastState $castState, boolean $isOnQueue, Modifier $modifier, int i) {
        this.$castState = $castState;
        this.$isOnQueue = $isOnQueue;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // With flags 1, TitleText ORs in fresh comparisons for every slot. The set low bit makes
        // (i2 & 147) differ from 146, so the rerun never skips.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(1);
        TitleTextKt.TitleText(this.$castState, this.$isOnQueue, this.$modifier, composer, updateChangedFlags);
        return Unit.instance;
    }
}
