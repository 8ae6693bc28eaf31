package app.stats;

import Ed.y0_2;

import Kb.Unit;

import S.Composer;

import kotlin.jvm.functions.Function2;

import player2.PlayerInstance;

/**
 * Shared restart block; kind selects the composable to replay.
 */
public final class DelegatingLambda implements Function2 {
    // Selects which composable is restarted with the target
    public final int kind;
    public final Object target;

    public DelegatingLambda(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Target must be a PlayerInstance here or the cast fails.
                PlayerInstance playerInstance = (PlayerInstance) this.target;
                Composer composer = S.k_2.w(obj);
                KeepScreenOnEffect.KeepScreenOn(playerInstance, composer, y0_2.u(1));
                return Unit.a;
            }
            // Other kinds restarted a navigation library composable (y3.n_2), which the real library runs itself.
            default:
                return Unit.a;
        }
    }
}
