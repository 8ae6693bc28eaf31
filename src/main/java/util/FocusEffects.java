/*
 * Wraps a single call on the requester in a coroutine block for S.T_2.d, together with the
 * composer and Unit.INSTANCE.
 */
package util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks for focus on a requester once, when the screen enters the composition.
 */
public final class FocusEffects {
    public static final void RequestInitialFocus(final j0.z_2 requester, S.k_2 composer, int changed) {
        S.T_2.d(composer, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                // The block returns Unit right after this call and never suspends, so it ends in
                // the step that starts it.
                requester.b();
                return Unit.INSTANCE;
            }
        }, Unit.INSTANCE);
    }
}
