// Stands for androidx.compose.runtime.ComposerImpl under a wrong package (composeruntime.ComposerImpl): one of the composer façade names, see S.k_2.
package composeruntime;

public class ComposerImpl extends composeruntime.Composer {
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
