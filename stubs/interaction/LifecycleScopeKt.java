// Stands for androidx.compose.foundation.interaction.PressInteractionKt under an invented name (interaction.LifecycleScopeKt): collectIsPressed = collectIsPressedAsState.
package interaction;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class LifecycleScopeKt {
    private LifecycleScopeKt() {
    }

    public static State<Boolean> collectIsPressed(InteractionSource source, Composer composer, int changed) {
        return PressInteractionKt.collectIsPressedAsState(source, composer, changed);
    }
}
