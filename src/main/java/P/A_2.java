/*
 * A Compose restart lambda. Calling invoke turns its first argument into a Composer through
 * S.k_2.w and calls BodyText again with the values captured at construction. The second argument
 * is not read.
 */
package P;

import Ed.y0_2;

import Kb.Unit;

import S.Composer;

import app.dialog.TextComposables;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

/**
 * Restart block for BodyText, replaying the call with the captured text, modifier and color.
 */
public final class A_2 extends Lambda implements Function2 {
    public final int $$changed;
    public final long $color;
    public final Modifier $modifier;
    public final String $text;

    public A_2(String str, Modifier modifier, long color, int changed) {
        super(2);
        this.$text = str;
        this.$modifier = modifier;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = S.k_2.w(obj);
        // The captured change flags get their lowest bit set before going through y0_2.u, as
        // Compose restart blocks do.
        TextComposables.BodyText(this.$text, this.$modifier, this.$color, composer, y0_2.u(this.$$changed | 1));
        return Unit.a;
    }
}
