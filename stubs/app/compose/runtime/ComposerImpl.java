// Stands for androidx.compose.runtime.ComposerImpl under a wrong package (app.compose.runtime.ComposerImpl):
// the last of the composer façade names (see S.k_2), the one class made, so a façade passes for every name.
package app.compose.runtime;

public final class ComposerImpl extends Composer {
    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
