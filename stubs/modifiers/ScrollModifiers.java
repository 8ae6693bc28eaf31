// Stands for Compose's ScrollKt.verticalScroll under another name (scrollable; R8 kept the default mask: bit 1 set =
// enabled left at its default, true).
package modifiers;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Modifier;
import x.p0_2;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier scrollable(Modifier modifier, p0_2 state, boolean enabled, int mask) {
        return ScrollKt.verticalScroll(modifier, state.real, (mask & 2) != 0 || enabled, null, false);
    }
}
