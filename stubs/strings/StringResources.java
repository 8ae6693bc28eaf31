// Stands for androidx.compose.ui.res.StringResources_androidKt (strings.StringResources): stringResource(id) (also as string) as D.g_2.p;
// stringWithArgs = stringResource(id, formatArgs).
package strings;

import androidx.compose.runtime.Composer;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return D.g_2.p(id, composer);
    }

    public static String stringWithArgs(int id, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, S.k_2.r(composer), 0);
    }

    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }
}
