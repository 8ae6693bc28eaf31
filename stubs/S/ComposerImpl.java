// Stands for androidx.compose.runtime.ComposerImpl under a wrong package (S.ComposerImpl): one of the composer façade names, see S.k_2.
package S;

public class ComposerImpl extends S.Composer {
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
