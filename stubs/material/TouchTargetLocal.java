// Stands for androidx.compose.material3.InteractiveComponentSizeKt.LocalMinimumInteractiveComponentEnforcement (local).
package material;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TouchTargetLocal {
    public static final ProvidableCompositionLocal<Boolean> local = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement();

    private TouchTargetLocal() {
    }
}
