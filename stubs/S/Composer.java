// Stands for androidx.compose.runtime.Composer under a wrong package (S.Composer): one of the composer façade names, see S.k_2.
package S;

public class Composer extends S.l_2 {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
