// Stands for androidx.compose.ui.focus.FocusPropertiesKt (R8 name b_2): a = focusProperties, its block handed the
// properties as j0.q_2.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class b_2 {
    private b_2() {
    }

    public static Modifier a(Modifier modifier, Yb.l_2 block) {
        return FocusPropertiesKt.focusProperties(modifier, properties -> {
            block.d(new j0.q_2(properties));
            return Unit.INSTANCE;
        });
    }
}
