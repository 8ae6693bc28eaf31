// Stands for androidx.compose.material3.AppBarKt (R8 name O.k_2): b = TopAppBar(title, modifier, navigationIcon, actions,
// windowInsets, colors) without the scroll behaviour R8 dropped (always default); null = default, handed on to
// TopAppBarAdapter.
package O;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class k_2 {
    private k_2() {
    }

    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int mask) {
        TopAppBarAdapter.topAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, S.k_2.r(composer), 0);
    }
}
