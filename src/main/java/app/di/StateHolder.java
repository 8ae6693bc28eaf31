/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through setters that return this, so calls
 * can be chained. build then passes both, with the two held components, to a new
 * ViewModelComponentImpl. Both setters must run before build.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.ArrayList;

/**
 * Holds two values of any kind. Which constructor was used decides what they are. Made with the
 * two components, it builds the view-model component for one view model.
 */
public final class StateHolder implements ViewModelComponentBuilder {
    public final Object primary;
    public final Object secondary;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    /**
     * Fills both slots with empty lists. build casts the slots to the two component types, so
     * build works only on instances from the two-argument constructor.
     */
    public StateHolder() {
        this.primary = new ArrayList(0);
        this.secondary = new ArrayList(0);
    }

    public StateHolder(AppComponent2 arg1, SingletonComponentImpl arg2) {
        this.primary = arg1;
        this.secondary = arg2;
    }

    @Override
    public StateHolder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws at once on null, so a null handle never reaches build.
        this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public StateHolder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Throws IllegalStateException, naming the type, if its setter was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl((AppComponent2) primary, (SingletonComponentImpl) secondary, viewModelLifecycle, savedStateHandle);
    }
}
