// Stands for androidx.compose.runtime.RecomposeScopeImpl under a wrong package (S.RecomposeScopeImpl): one of the scope façade names, see runtime.ScopeUpdateScope.
package S;

public class RecomposeScopeImpl extends app.compose.runtime.ScopeUpdateScope {
    protected RecomposeScopeImpl(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
