// Stands for androidx.compose.runtime.Composer under a wrong package (composeruntime.Composer): one of the composer façade names, see S.k_2.
package composeruntime;

public class Composer extends runtime.ComposerEngine {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
