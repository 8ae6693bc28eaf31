// Stands for androidx.compose.foundation.layout.SpacerKt under an invented name (layout.Spacers): spacer = Spacer(modifier) as B.W_2.a.
package layout;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        B.W_2.a(composer, modifier);
    }
}
