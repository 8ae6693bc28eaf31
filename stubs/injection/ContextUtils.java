// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity (Hilt runtime): unwrap, findActivity.
package injection;

import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
