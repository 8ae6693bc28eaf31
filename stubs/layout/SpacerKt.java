// Stands for androidx.compose.foundation.layout.SpacerKt under a wrong package (layout.SpacerKt): Spacer(modifier), see B.W_2.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        B.W_2.a(composer, modifier);
    }
}
