// Stands for androidx.compose.runtime.RecomposeScope under a wrong package (runtime.RecomposeScope): one of the scope façade names, see runtime.ScopeUpdateScope.
package runtime;

public class RecomposeScope extends runtime.RecomposeScopeImpl {
    protected RecomposeScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
