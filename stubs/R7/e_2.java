// Stands for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (Hilt runtime).
package R7;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class e_2 implements N7.a_2, dagger.hilt.android.ViewModelLifecycle {
    /** The lifecycle Hilt clears (ActivityRetainedComponentViewModel.onCleared casts to it); listeners added here go to it. */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        lifecycle.addOnClearedListener(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        lifecycle.removeOnClearedListener(listener);
    }
}
