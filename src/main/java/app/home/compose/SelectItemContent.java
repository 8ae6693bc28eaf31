package app.home.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import events.ModifierHolder;
import items.ContentItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content block for an AnimatedVisibility scope that renders ButtonRowContent.TextButton with a
 * SelectItemAction, which dispatches a SelectItemEvent for the captured item. The action is read
 * from composer.f and replaced through composer.B when the holder or item check reports a change
 * or the read value is S.k_2.a_2.a.
 */
public final class SelectItemContent implements Function3 {
    public final ModifierHolder $onClick;
    public final ContentItem $item;

    public SelectItemContent(ModifierHolder modifierHolder, ContentItem contentItem) {
        this.$onClick = modifierHolder;
        this.$item = contentItem;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        composer.J(-847340447);
        // The holder is checked with composer.I and the item with composer.k. The
        // non-short-circuit | runs both checks, so the action is rebuilt with the current item
        // whenever composer.k reports it changed.
        boolean changed = composer.I(this.$onClick) | composer.k(this.$item);
        Object rememberedValue = composer.f();
        if (changed || rememberedValue == S.k_2.a_2.a) {
            rememberedValue = new SelectItemAction(this.$onClick, this.$item);
            composer.B(rememberedValue);
        }
        composer.A();
        ButtonRowContent.TextButton((Function0) rememberedValue, 2131231754, D.g_2.p(2132017918, composer), D.g_2.p(2132017873, composer), null, 0.0f, 0L, (app.compose.runtime.Composer) composer, 0, 112);
        return Unit.INSTANCE;
    }
}
