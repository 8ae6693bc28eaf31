// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity (Hilt runtime): unwrap.
package hilt.managers;

import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ContextWrappers {
    private ContextWrappers() {
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
