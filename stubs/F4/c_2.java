// Stands for androidx.compose.runtime.ComposablesKt's invalidApplier (R8 name F4.c_2.k, in a class R8 shares with a
// plain key object that ContentKeys makes): k throws as a node is emitted under a foreign applier.
package F4;

import androidx.compose.runtime.ComposablesKt;

public final class c_2 {
    public static void k() {
        ComposablesKt.invalidApplier();
    }
}
