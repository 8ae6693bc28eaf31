// Stands for androidx.compose.ui.platform.CompositionLocalsKt (R8 name E0.k0_2), its locals named in declaration
// order: f_4 = LocalDensity, k_3 = LocalInputModeManager, l_3 = LocalLayoutDirection.
package E0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class k0_2 {
    public static final ProvidableCompositionLocal f_4 = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal k_3 = CompositionLocalsKt.getLocalInputModeManager();
    public static final ProvidableCompositionLocal l_3 = CompositionLocalsKt.getLocalLayoutDirection();

    private k0_2() {
    }
}
