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

    // kotlin.time.DurationKt (merged into D.g_2 by R8): s = toDuration(int, unit), t = toDuration(long, unit).
    public static long s(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    public static long t(long value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
