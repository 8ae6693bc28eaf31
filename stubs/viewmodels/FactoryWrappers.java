// Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (Hilt runtime) under another name.
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FactoryWrappers {
    private FactoryWrappers() {
    }

    /** getFragmentFactory */
    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
