/*
 * Keeps the arguments of one BorderedText call so the call can be made again. invoke gets the
 * composer from its first argument through S.k_2.w. It passes the stored text, bold, italic and
 * style back in the order BorderedText declares them.
 */
package app.dialog;

import Ed.y0_2;

import Kb.Unit;

import S.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class BorderedTextLambda extends Lambda implements Function2 {
    public final boolean $bold;
    public final boolean $italic;
    public final Function1 $style;
    public final String $text;

    public BorderedTextLambda(String str, boolean bold, boolean italic, Function1 borderStyle, int changed) {
        super(2);
        this.$text = str;
        this.$bold = bold;
        this.$italic = italic;
        this.$style = borderStyle;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = S.k_2.w(obj);
        // The flag is always y0_2.u(1), whatever changed value the constructor was given.
        TextComposables.BorderedText(this.$text, this.$bold, this.$italic, this.$style, composer, y0_2.u(1));
        return Unit.a;
    }
}
