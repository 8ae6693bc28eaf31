// Stands for dagger.hilt.internal.GeneratedComponentManager (Hilt runtime); c() is generatedComponent().
package V7;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
