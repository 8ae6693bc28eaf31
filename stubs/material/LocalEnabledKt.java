// Stands for androidx.compose.material3.InteractiveComponentSizeKt under an invented name (material.LocalEnabledKt):
// LocalEnabled = LocalMinimumInteractiveComponentEnforcement (a Boolean local provided around a switch).
package material;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalEnabledKt {
    @SuppressWarnings("deprecation")
    public static final ProvidableCompositionLocal<Boolean> LocalEnabled = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement();

    private LocalEnabledKt() {
    }
}
