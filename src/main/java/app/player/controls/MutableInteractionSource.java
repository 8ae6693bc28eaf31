/*
 * Implements A.m_2 over a single MutableSharedFlow. a suspends in emit until the interaction is
 * taken, c offers it through tryEmit without suspending, and b returns that same flow for
 * collectors to read.
 */
package app.player.controls;

import kotlinx.coroutines.flow.MutableSharedFlow;
import Hd.l0_2;

public final class MutableInteractionSource implements A.m_2 {
    public final MutableSharedFlow flow;

    public MutableInteractionSource() {
        Gd.k_2.a(-2, 6, null);
        kotlinx.coroutines.channels.BufferOverflow overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        flow = l0_2.b(16, 1);
    }

    @Override
    public final Object a(A.l_2 interaction, Qb.c_2 continuation) {
        Object emit = this.flow.emit(interaction, continuation);
        // A suspended emit returns COROUTINE_SUSPENDED, and this value must be returned unchanged
        // so the caller's continuation can resume later. Otherwise Kb.F_2.a is returned.
        if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Kb.F_2.a;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow b() {
        return this.flow;
    }

    @Override
    public final boolean c(A.l_2 interaction) {
        Zb.n_2.f(interaction, "interaction");
        // tryEmit reports false instead of suspending when the interaction cannot be taken at
        // once, and that result is returned unchanged.
        return this.flow.tryEmit(interaction);
    }
}
