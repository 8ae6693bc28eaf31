// Stands for androidx.compose.runtime.ScopeUpdateScope under a wrong package (composeruntime.ScopeUpdateScope): one of the scope façade names, see runtime.ScopeUpdateScope.
package composeruntime;

public class ScopeUpdateScope extends runtime.RecomposeScope {
    protected ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
