// Stands for androidx.compose.runtime.RecomposeScopeImpl (R8 name S.I0_2) as endRestartGroup hands it back: the
// last of the scope façade names (see runtime.ScopeUpdateScope), the one class made.
package S;

public final class I0_2 extends RecomposeScopeImpl {
    public I0_2(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
