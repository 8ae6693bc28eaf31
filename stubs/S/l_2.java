// Stands for androidx.compose.runtime.ComposerImpl (R8 name) (S.l_2): one of the composer façade names, see S.k_2.
package S;

public class l_2 extends S.k_2 {
    protected l_2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
