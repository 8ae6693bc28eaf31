// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt (R8 name J0.x_2): c = invisibleToUser (the intro's
// decorative image), g = testTag, e = contentDescription, f = role (the role's int value),
// d = onClick(label, action) (the action is run and reports it was handled).
package J0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class x_2 {
    private x_2() {
    }

    public static void c(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.invisibleToUser(receiver);
    }

    public static void d(SemanticsPropertyReceiver receiver, String label, kotlin.jvm.functions.Function0<?> action) {
        SemanticsPropertiesKt.onClick(receiver, label, () -> {
            action.invoke();
            return true;
        });
    }

    public static void g(SemanticsPropertyReceiver receiver, String tag) {
        SemanticsPropertiesKt.setTestTag(receiver, tag);
    }

    public static void e(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    @SuppressWarnings("unchecked")
    public static void f(SemanticsPropertyReceiver receiver, int role) {
        receiver.set((androidx.compose.ui.semantics.SemanticsPropertyKey<Object>) (Object) androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getRole(), RoleBox.of(role));
    }
}
