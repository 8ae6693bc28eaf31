// Stands for androidx.compose.runtime.Updater under an invented name (node.Updater): set as D0.H0_2.j.
package node;

public final class Updater {
    private Updater() {
    }

    public static void set(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object value) {
        D0.H0_2.j(composer, block, value);
    }
}
