// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity (Hilt runtime): unwrap.
package hilt;

import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
