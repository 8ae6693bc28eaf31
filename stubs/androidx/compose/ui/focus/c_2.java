// Stands for androidx.compose.ui.focus.FocusRequesterModifierKt (R8 name c_2): a = Modifier.focusRequester.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    public static Modifier a(Modifier modifier, j0.z_2 focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester.real);
    }
}
