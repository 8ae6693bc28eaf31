// Stands for androidx.compose.ui.res.StringResources_androidKt under an invented name (strings.StringResources): string = stringResource(id).
package strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
