/*
 * Key handler for the description column. It matches the mapped key code against v0.a_2.d or
 * v0.a_2.c and launches IntroScrollForwardEffect or IntroScrollBackwardEffect in the held
 * coroutine scope. It then reports whether the event was taken.
 */
package app.consent.ui;

import B0.m0_2;

import android.view.KeyEvent;

import x.p0_2;

public final class KeyHandlerLambda extends Zb.p_2 implements Yb.l_2 {
    public final p0_2 scrollState;

    public final kotlinx.coroutines.CoroutineScope scope;

    public KeyHandlerLambda(p0_2 scrollState, kotlinx.coroutines.CoroutineScope scope) {
        super(1);
        this.scrollState = scrollState;
        this.scope = scope;
    }

    @Override
    public final Object d(Object eventArg) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) eventArg).getNativeKeyEvent();
        Zb.n_2.f(keyEvent, "keyEvent");
        long key = Ed.f_2.a(keyEvent.getKeyCode());
        boolean isForwardKey = v0.a_2.a(key, v0.a_2.d);
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        boolean handled = true;
        p0_2 state = this.scrollState;
        // If state.d() is false, the forward key is returned as unhandled, so the event stays
        // available to other handlers.
        if (isForwardKey) {
            if (!state.d()) {
                return Boolean.FALSE;
            }
            // Only events for which m0_2.e returns 2 launch the effect. Other events for a
            // matching key still return true and are consumed without scrolling.
            if (m0_2.e(keyEvent) == 2) {
                Ed.f_2.i(scope, null, null, new IntroScrollForwardEffect(state, null), 3);
            }
        } else if (v0.a_2.a(key, v0.a_2.c)) {
            // This is the backward counterpart: state.c() gates it, and the same m0_2.e test
            // applies.
            if (!state.c()) {
                return Boolean.FALSE;
            }
            if (m0_2.e(keyEvent) == 2) {
                Ed.f_2.i(scope, null, null, new IntroScrollBackwardEffect(state, null), 3);
            }
        } else {
            // Any key other than the two matched ones returns false.
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
