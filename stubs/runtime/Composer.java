// Stands for androidx.compose.runtime.Composer under a wrong package (runtime.Composer): one of the composer façade names, see S.k_2.
package runtime;

public class Composer extends S.ComposerImpl {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
