/*
 * Content for the AnimatedVisibility that shows the end-side button, matching IconFadeAnimation
 * except for two things. Its remembered callback is a ValueProvider that emits
 * EndActionInteraction, and it passes its own pair of resource ids. The callback is rebuilt only
 * when the slot is Empty or composer.I returns true for the interaction source.
 */
package app.player.controls;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import S.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class IconSlideAnimation implements Function3 {
    public final float size;
    public final float gap;
    public final MutableInteractionSource interactionSource;

    public IconSlideAnimation(float size, float gap, MutableInteractionSource interactionSource) {
        this.size = size;
        this.gap = gap;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = S.k_2.w(obj2);
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        composer.J(-1313763503);
        MutableInteractionSource interactionSource = this.interactionSource;
        boolean changed = composer.I(interactionSource);
        Object remembered = composer.rememberedValue();
        // A ValueProvider with variant 0 is needed here, because any other variant throws when it
        // is clicked.
        if (changed || remembered == Composer.Companion.Empty) {
            remembered = new ValueProvider(0, interactionSource);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.A();
        // Size and gap come from the constructor, which PlayPauseContent fills with sideButtonSize
        // and 8.
        TitleLayoutKt.AnimatedTitleContainer(2131231740, 2132017884, this.size, this.gap, onClick, null, composer, 3072);
        return Unit.INSTANCE;
    }
}
