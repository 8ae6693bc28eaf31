/*
 * Holds the arguments of one TeaserProgress call and replays that call when D receives a composer;
 * TeaserProgress stores it on its restart scope after each run.
 */
package ui.nextvideo2;

import Ed.y0_2;

import Kb.F_2;

import S.k_2;

import Yb.p_2;

import androidx.compose.ui.Modifier;

public final class TeaserIconLambda implements p_2 {
    public final boolean running;
    public final long position;
    public final float duration;
    public final Modifier modifier;
    public final int changed;

    public TeaserIconLambda(boolean running, long position, float duration, Modifier modifier, int changed) {
        this.running = running;
        this.position = position;
        this.duration = duration;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object D(Object composerObject, Object changedObject) {
        k_2 composer = S.k_2.w(composerObject);
        ((Integer) changedObject).intValue();
        // Passes the stored changed with bit 0 set, through y0_2.u, not any value given to D.
        NextVideoTeaserKt.TeaserProgress(this.running, this.position, this.duration, this.modifier, composer, y0_2.u(this.changed | 1));
        return F_2.a;
    }
}
