// Stands for androidx.compose.runtime.Composer under a wrong package (app.compose.runtime.Composer): one of the composer façade names, see S.k_2.
package app.compose.runtime;

public class Composer extends composeruntime.ComposerImpl {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
