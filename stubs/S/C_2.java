// Stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (R8 name S.C_2): the remembered
// holder of rememberCoroutineScope's scope (field m), cancelling it with the real canceller.
package S;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public final class C_2 implements RememberObserver {
    public final CoroutineScope m;
    private final CompositionScopedCoroutineScopeCanceller real;

    public C_2(CoroutineScope scope) {
        this.m = scope;
        this.real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
