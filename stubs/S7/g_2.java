// Stands for dagger.hilt.android.internal.managers.ServiceComponentManager (Hilt runtime).
package S7;

import android.app.Service;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Holds a ServiceComponentManager instead of extending it, so unlike that class, this one is not a
 * GeneratedComponentManager.
 */
public final class g_2 {
    private final ServiceComponentManager manager;

    public g_2(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    public Object c() {
        return manager.generatedComponent();
    }

    /** ServiceComponentManager.ServiceComponentBuilderEntryPoint. */
    public interface a_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        Object createSyncComponent();

        @Override
        default ServiceComponentBuilder serviceComponentBuilder() {
            return (ServiceComponentBuilder) createSyncComponent();
        }
    }
}
