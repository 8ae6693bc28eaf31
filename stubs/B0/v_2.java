// Stands for androidx.savedstate.ViewTreeSavedStateRegistryOwner: f = get, h = set.
package B0;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class v_2 {
    private v_2() {
    }

    public static SavedStateRegistryOwner f(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static void h(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}
