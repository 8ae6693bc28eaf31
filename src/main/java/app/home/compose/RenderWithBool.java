/*
 * Re-invokes ButtonRowContent.OptionButton with the playback option, click callback, modifier and
 * selected flag fixed at construction. The composition calls it with a composer and an Integer,
 * and it always returns Unit.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import options.PlaybackOption;
import recompose.RecomposeScopeUtil;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RenderWithBool implements Function2 {

    public final PlaybackOption option;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final int changed;

    public RenderWithBool(PlaybackOption option, Function0 onClick, Modifier modifier, boolean selected, int changed) {
        this.option = option;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).getClass();
        // The stored changed mask gets its lowest bit set before updateChangedFlags, turning for
        // instance 2 into 3.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.changed | 1);
        ButtonRowContent.OptionButton(this.option, this.onClick, this.modifier, this.selected, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
