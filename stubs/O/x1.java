// Stands for androidx.compose.material3.ScaffoldKt (R8 name O.x1): a = Scaffold, parameters in the real order with the
// real default mask (R8 dropped the second changed int), handed on to ScaffoldAdapter.
package O;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class x1 {
    private x1() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets,
            Object content, Composer composer, int changed, int defaults) {
        ScaffoldAdapter.a(modifier, (kotlin.jvm.functions.Function2) topBar, (kotlin.jvm.functions.Function2) bottomBar,
                (kotlin.jvm.functions.Function2) snackbarHost, (kotlin.jvm.functions.Function2) floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets,
                (kotlin.jvm.functions.Function3) content, S.k_2.r(composer), changed, 0, defaults);
    }
}
