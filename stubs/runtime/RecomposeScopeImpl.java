// Stands for androidx.compose.runtime.RecomposeScopeImpl under a wrong package (runtime.RecomposeScopeImpl): one of the scope façade names, see runtime.ScopeUpdateScope.
package runtime;

public class RecomposeScopeImpl extends runtime.RestartScope {
    protected RecomposeScopeImpl(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
