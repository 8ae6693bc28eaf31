// Stands for androidx.compose.runtime.CompositionLocalMap (R8 name S.C0_2): the composer façade's current map,
// handing on to the real one; real() unwraps it for real calls.
package S;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class C0_2 extends runtime.CompositionContext implements CompositionLocalMap {
    public final CompositionLocalMap real;

    public C0_2(CompositionLocalMap real) {
        this.real = real;
    }

    public static Object real(Object value) {
        return value instanceof C0_2 ? ((C0_2) value).real : value;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }
}
