/*
 * Holds every argument of ButtonRowContent.TimelineSlider and forwards them in the same order
 * whenever the composition invokes it with a composer and an Integer. Two masks go along: the
 * changed mask, which gets its lowest bit set, and defaultFlags, which goes through
 * updateChangedFlags without that bit. The eight boolean flags are positional, so swapping any two
 * in the constructor changes the meaning of the call without a compile error.
 */
package app.home.compose;

import kotlin.Unit;
import app.player.controls.DisplayTitle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import interaction.ModifierHolder;
import recompose.RecomposeScopeUtil;
import app.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LargeRender implements Function2 {

    public final DisplayTitle displayTitle;
    public final Function0 onClick;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final Function1 onChange;
    public final boolean sixthFlag;
    public final Modifier modifier;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final ModifierHolder primaryPadding;
    public final ModifierHolder secondaryPadding;
    public final int changed;
    /**
     * Second mask, handed to TimelineSlider after the first one. Unlike changed, it is not ORed
     * with 1 before updateChangedFlags, so a stored 0 reaches it as 0.
     */
    public final int defaultFlags;

    public LargeRender(DisplayTitle displayTitle, Function0 onClick, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, Function1 onChange, boolean sixthFlag, Modifier modifier, boolean seventhFlag, boolean eighthFlag, ModifierHolder primaryPadding, ModifierHolder secondaryPadding, int changed, int defaultFlags) {
        this.displayTitle = displayTitle;
        this.onClick = onClick;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.onChange = onChange;
        this.sixthFlag = sixthFlag;
        this.modifier = modifier;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.primaryPadding = primaryPadding;
        this.secondaryPadding = secondaryPadding;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).getClass();
        // For example, a changed value of 8 becomes 9 here, while a defaultFlags value of 8 on the
        // next line stays 8.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeUtil.updateChangedFlags(this.defaultFlags);
        ButtonRowContent.TimelineSlider(this.displayTitle, this.onClick, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.onChange, this.sixthFlag, this.modifier, this.seventhFlag, this.eighthFlag, this.primaryPadding, this.secondaryPadding, composer2, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
