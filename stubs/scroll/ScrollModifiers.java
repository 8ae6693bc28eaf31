// Stands for Compose's ScrollKt.verticalScroll under another name (withScroll and verticalScroll; R8 kept the default
// mask: bit 1 set = enabled left at its default, true).
package scroll;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Modifier;
import x.p0_2;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier withScroll(Modifier modifier, p0_2 state, boolean enabled, int mask) {
        // Fling behaviour and reverse scrolling stay at Compose's defaults, null and false.
        return ScrollKt.verticalScroll(modifier, state.real, (mask & 2) != 0 || enabled, null, false);
    }

    public static Modifier verticalScroll(Modifier modifier, p0_2 state, boolean enabled, int mask) {
        return withScroll(modifier, state, enabled, mask);
    }
}
