/*
 * Keeps the arguments of one DrawBackground call and, when invoked, casts its first argument to a
 * Composer with S.k_2.w and calls DrawBackground again with them.
 */
package app.stats;

import Ed.y0_2;

import Kb.Unit;

import S.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PainterLambda implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter $painter;
    public final Modifier $modifier;
    public final long $tint;

    public PainterLambda(androidx.compose.ui.graphics.painter.Painter painter, Modifier modifier, long tint, int changed) {
        this.$painter = painter;
        this.$modifier = modifier;
        this.$tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = S.k_2.w(obj);
        // The flag is the fixed y0_2.u(3121) for every call.
        BackgroundComposables.DrawBackground(this.$painter, this.$modifier, this.$tint, composer, y0_2.u(3121));
        return Unit.a;
    }
}
