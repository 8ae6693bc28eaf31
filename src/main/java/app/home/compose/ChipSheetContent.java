/*
 * Replays NextVideoCard from a recompose scope with the stored label function and leadingIcon
 * modifier.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipSheetContent implements Function2 {
    public final Function0 $label;
    public final Modifier $leadingIcon;

    public ChipSheetContent(int changed, Function0 label, Modifier leadingIcon) {
        this.$label = label;
        this.$leadingIcon = leadingIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags start from a bare 1, since no changed mask is stored to combine with it; only
        // bit 1 is set before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        NextVideoOverlayKt.NextVideoCard(updateChangedFlags, this.$label, S.k_2.w(composer), this.$leadingIcon);
        return Unit.INSTANCE;
    }
}
