// Stands for androidx.compose.runtime.ScopeUpdateScope under a wrong package (app.compose.runtime.ScopeUpdateScope): one of the scope façade names, see runtime.ScopeUpdateScope.
package app.compose.runtime;

public class ScopeUpdateScope extends composeruntime.ScopeUpdateScope {
    protected ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
