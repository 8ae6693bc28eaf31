// Stands for androidx.compose.runtime.RecomposeScopeImpl under a wrong name (runtime.RestartScope): one of the scope façade names, see runtime.ScopeUpdateScope.
package runtime;

public class RestartScope extends runtime.ScopeUpdateScope {
    protected RestartScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
