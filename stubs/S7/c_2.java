// Stands for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (Hilt runtime; its entry
// points are reached through Hilt's public HiltWrapper_ interfaces, the manager itself is package-private).
package S7;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class c_2 {
    private c_2() {
    }

    /** ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint. */
    public interface a_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        Object imageComponent();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return (ActivityRetainedComponentBuilder) imageComponent();
        }
    }

    /** ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint; a() is getActivityRetainedLifecycle(). */
    public interface c_3 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        N7.a_2 a();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Hilt clears the RetainedLifecycleImpl it is handed; the component's a() wraps that one.
            return ((R7.e_2) a()).lifecycle;
        }
    }
}
