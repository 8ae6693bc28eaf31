// Stands for androidx.compose.material3.TopAppBarDefaults (R8 name O.b2_2): a = TopAppBarExpandedHeight in dp,
// a(containerColor) = topAppBarColors with the other colours at their defaults (handed on to TopAppBarAdapter).
package O;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

public final class b2_2 {
    public static final float a = TopAppBarAdapter.expandedHeight;

    private b2_2() {
    }

    /**
     * Only the container colour can be set, unlike material3's topAppBarColors.
     */
    public static TopAppBarColors a(long containerColor, Composer composer) {
        return TopAppBarAdapter.colors(containerColor, S.k_2.r(composer), 0);
    }
}
