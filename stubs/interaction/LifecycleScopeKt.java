// Stands for androidx.compose.foundation.interaction.FocusInteractionKt and PressInteractionKt (interaction.LifecycleScopeKt):
// observeActive = collectIsFocusedAsState, collectIsPressed = collectIsPressedAsState.
package interaction;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class LifecycleScopeKt {
    private LifecycleScopeKt() {
    }

    public static State<Boolean> observeActive(InteractionSource source, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(source, S.k_2.r(composer), changed);
    }

    public static State<Boolean> collectIsPressed(InteractionSource source, Composer composer, int changed) {
        return PressInteractionKt.collectIsPressedAsState(source, S.k_2.r(composer), changed);
    }
}
