/*
 * Captures every argument of one NextVideoTeaser call, including the original changed bits, so
 * that D can run the same call again on whatever composer it receives. NextVideoTeaser stores an
 * instance on its restart scope each time it finishes, so the latest arguments are the ones
 * replayed.
 */
package ui.nextvideo2;

import Ed.y0_2;

import Kb.F_2;

import S.k_2;

import Yb.p_2;

import androidx.compose.ui.Modifier;

public final class TeaserLambda implements p_2 {
    public final NextVideoTeaserConfig config;
    public final boolean countdownRunning;
    public final long countdownPosition;
    public final float iconSize;
    public final float countdownDuration;
    public final boolean iconEnlarged;
    public final Modifier modifier;
    public final int changed;

    public TeaserLambda(NextVideoTeaserConfig config, boolean countdownRunning, long countdownPosition, float iconSize, float countdownDuration, boolean iconEnlarged, Modifier modifier, int changed) {
        this.config = config;
        this.countdownRunning = countdownRunning;
        this.countdownPosition = countdownPosition;
        this.iconSize = iconSize;
        this.countdownDuration = countdownDuration;
        this.iconEnlarged = iconEnlarged;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object D(Object composerObject, Object changedObject) {
        // The raw composer object is first passed through S.k_2.w, and the second argument is only
        // unboxed.
        k_2 composer = S.k_2.w(composerObject);
        ((Integer) changedObject).intValue();
        // Replays with this.changed | 1 through y0_2.u, so bit 0 is set whatever the original call
        // passed; config goes on unchanged to NextVideoTeaser, whose first step hands it to n_2.f.
        NextVideoTeaserKt.NextVideoTeaser(this.config, this.countdownRunning, this.countdownPosition, this.iconSize, this.countdownDuration, this.iconEnlarged, this.modifier, composer, y0_2.u(this.changed | 1));
        return F_2.a;
    }
}
