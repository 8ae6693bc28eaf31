// Stands for androidx.compose.runtime.Updater.set under an invented name (uinode.ComposerSetters): see D0.H0_2.j.
package uinode;

import androidx.compose.runtime.Composer;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    public static void set(Composer composer, NodeSetBlock block, Object value) {
        D0.H0_2.j(composer, block, value);
    }
}
