// Stands for androidx.compose.foundation.interaction.FocusInteractionKt (R8 name A.i_2): e = collectIsFocusedAsState.
package A;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class i_2 {
    private i_2() {
    }

    public static State<Boolean> e(InteractionSource source, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(source, S.k_2.r(composer), changed);
    }
}
