/*
 * Restart object for LabeledTextSection. It keeps the text, flag and modifier and, when invoked
 * with a composer, calls LabeledTextSection again with them and flags from Ed.y0_2.u(1). The int
 * given to the constructor is not kept, and the int passed to invoke is ignored.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWithFlagContent implements Function2 {
    public final String $text;
    public final boolean $enabled;
    public final Modifier $modifier;

    public TextWithFlagContent(String str, boolean z, Modifier modifier, int i) {
        this.$text = str;
        this.$enabled = z;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = Ed.y0_2.u(1);
        // The composer is first cast to Composer and then converted again by S.k_2.w before the
        // call.
        TextComponentsKt.LabeledTextSection(this.$text, this.$enabled, this.$modifier, S.k_2.w(composer), changed);
        return Unit.INSTANCE;
    }
}
