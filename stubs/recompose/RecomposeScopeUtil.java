// Stands for androidx.compose.runtime.RecomposeScopeImplKt under a wrong name (recompose.RecomposeScopeUtil).
package recompose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeScopeUtil {
    private RecomposeScopeUtil() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
