// Stands for androidx.compose.ui.res.StringResources_androidKt (R8 name D.g_2): p = stringResource(id).
package D;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class g_2 {
    private g_2() {
    }

    public static String p(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, S.k_2.r(composer), 0);
    }
}
