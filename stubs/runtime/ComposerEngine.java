// Stands for androidx.compose.runtime.ComposerImpl under a wrong name (runtime.ComposerEngine): one of the composer façade names, see S.k_2.
package runtime;

public class ComposerEngine extends runtime.ComposerHandle {
    protected ComposerEngine(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
