// Stands for androidx.compose.ui.res.StringResources_androidKt under an invented name (res.Strings): stringResource(id)
// and stringResource(id, formatArgs) (formattedStringResource).
package res;

public final class Strings {
    private Strings() {
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return strings.StringResources.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return strings.StringResources.stringWithArgs(id, formatArgs, composer);
    }
}
