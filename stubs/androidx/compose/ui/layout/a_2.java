// Stands for androidx.compose.ui.layout.LayoutIdKt (R8 name androidx.compose.ui.layout.a_2): a = layoutId of a
// measurable, b = Modifier.layoutId(id) on the empty modifier.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static Object a(Measurable measurable) {
        return LayoutIdKt.getLayoutId(measurable);
    }

    public static Modifier b(Object layoutId) {
        return LayoutIdKt.layoutId(Modifier.Companion, layoutId);
    }
}
