// Stands for androidx.compose.foundation.layout.SpacerKt (R8 name B.W_2): a = Spacer(modifier).
package B;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class W_2 {
    private W_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, S.k_2.r(composer), 0);
    }
}
