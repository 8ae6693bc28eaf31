// Stands for androidx.compose.foundation.layout.BoxScopeInstance (R8 name b_2): a = the instance, b = align, d =
// matchParentSize of Modifier (the receiver R8 folded in: every caller passes Modifier.Companion).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public Modifier b(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public Modifier d() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
