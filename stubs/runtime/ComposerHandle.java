// Stands for androidx.compose.runtime.Composer under a wrong name (runtime.ComposerHandle): one of the composer façade names, see S.k_2.
package runtime;

public class ComposerHandle extends runtime.ComposerImpl {
    protected ComposerHandle(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
