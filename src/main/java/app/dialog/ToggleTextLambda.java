/*
 * Restart block for TextComposables.HtmlText: it stores one call's text, UriHandler, modifier and
 * caller flags, and repeats that call with the composer passed to invoke. The Integer argument is
 * unboxed and discarded, and bit 0 is set on the stored flags instead.
 */
package app.dialog;

import androidx.compose.ui.platform.UriHandler;

import recompose.RecomposeScopeUtil;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ToggleTextLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final UriHandler $style;
    public final String $text;

    public ToggleTextLambda(String text, UriHandler style, Modifier modifier, int changed) {
        super(2);
        this.$text = text;
        this.$style = style;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.$$changed | 1);
        TextComposables.HtmlText(this.$text, this.$style, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
