/*
 * Ties a player to the current Android view for keep-screen-on handling. It reads the view from
 * the composition locals and keeps one ClusterBinderDispatcher built from player and view. It
 * hands that block to T_2.a keyed by the player. DelegatingLambda kind 0 repeats the call.
 */
package app.stats;

import S.Composer;
import S.ComposerImpl;
import S.I0_2;
import S.T_2;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import player2.PlayerInstance;

public final class KeepScreenOnEffect {
    public static final void KeepScreenOn(PlayerInstance playerInstance, Composer composer, int i) {
        ComposerImpl composerImpl = composer.o(649082667);
        if ((((composerImpl.k(playerInstance) ? 4 : 2) | i) & 3) == 2 && composerImpl.s()) {
            composerImpl.u();
        } else {
            View view = (View) composerImpl.q(AndroidCompositionLocals_androidKt.getLocalView());
            composerImpl.J(-2025983937);
            boolean changed = composerImpl.k(view) | composerImpl.k(playerInstance);
            Object effect = composerImpl.f();
            // A new block is built and stored with B only when either k call returns true or f()
            // returns the Composer.a_2.a marker; otherwise the stored block is reused.
            if (changed || effect == Composer.a_2.a) {
                effect = new app.cluster.ClusterBinderDispatcher(playerInstance, 1, view);
                composerImpl.B(effect);
            }
            Function1 effectBlock = (Function1) effect;
            composerImpl.T(false);
            T_2.a(playerInstance, effectBlock, composerImpl);
        }
        I0_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new DelegatingLambda(i, 0, playerInstance);
        }
    }
}
