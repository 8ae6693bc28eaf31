// Stands for androidx.compose.runtime.Updater.set under an invented name (node.ComposerSetters): see D0.H0_2.j.
package node;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    public static void set(Composer composer, Function2 block, Object value) {
        D0.H0_2.j(composer, block, value);
    }
}
