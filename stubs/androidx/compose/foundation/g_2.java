// Stands for androidx.compose.foundation.SystemGestureExclusionKt (R8 name androidx.compose.foundation.g_2): a =
// systemGestureExclusion() on Modifier (R8 dropped the receiver, its one caller's plain Modifier).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class g_2 {
    private g_2() {
    }

    public static Modifier a() {
        return SystemGestureExclusionKt.systemGestureExclusion(Modifier.Companion);
    }
}
