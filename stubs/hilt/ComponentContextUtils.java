// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity (Hilt runtime): unwrapActivity.
package hilt;

import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ComponentContextUtils {
    private ComponentContextUtils() {
    }

    public static Context unwrapActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
