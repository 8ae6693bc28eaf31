// Stands for the factory of foundation's Modifier.verticalScroll (R8 name androidx.compose.foundation.f_2), built
// with the scroll state and reverseScrolling and handed to composed: the real verticalScroll with the defaults.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import x.p0_2;

public final class f_2 implements Function3<Modifier, Composer, Integer, Modifier> {
    private final p0_2 state;
    private final boolean reverseScrolling;

    public f_2(p0_2 state, boolean reverseScrolling) {
        this.state = state;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return ScrollKt.verticalScroll(modifier, state.real, true, null, reverseScrolling);
    }
}
