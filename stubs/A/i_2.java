// Stands for members R8 merged into A.i_2: h = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope,
// e = androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState,
// m = androidx.navigation.NavController.navigateUp.
package A;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

public final class i_2 {
    private i_2() {
    }

    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static State<Boolean> e(InteractionSource source, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(source, S.k_2.r(composer), changed);
    }

    public static boolean m(NavController navController) {
        return navController.navigateUp();
    }
}
