/*
 * Lazy-list item content that draws a clickable labeled row for text, followed by a divider.
 * invoke unpacks the item scope, composer and change flags, then composes both children unless the
 * flags mark nothing changed and the composer permits skipping.
 */
package app.scene.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import lazy.LazyItemScope;

import material.DividerKt;

import runtime.Composer;

public final class LabeledItemContent implements Function3 {
    public final String text;
    public final Function0<Unit> onClick;

    public LabeledItemContent(String text, Function0<Unit> onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scopeArg;
        Composer composer = S.k_2.w(composerArg);
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when bit 0x10 is set and bit 0x01 is clear: changed = 16 skips if the
        // composer is skipping, while 17 always recomposes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HighlightComposablesKt.LabeledRow(0, composer, this.onClick, null, this.text);
            DividerKt.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
        }
        return Unit.INSTANCE;
    }
}
