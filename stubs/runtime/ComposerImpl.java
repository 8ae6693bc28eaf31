// Stands for androidx.compose.runtime.ComposerImpl under a wrong package (runtime.ComposerImpl): one of the composer façade names, see S.k_2.
package runtime;

public class ComposerImpl extends runtime.Composer {
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
