// Stands for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (Hilt runtime).
package R7;

import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;

public final class b_2 {
    private b_2() {
    }

    /** HiltViewModelFactory.ViewModelFactoriesEntryPoint: the view-model map and the assisted map. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public interface b_3 extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map viewModelFactories();

        Map defaultCreationExtras();

        // Hilt leaves both getters abstract; here they return the raw maps with no check on their
        // entries.
        @Override
        default Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return viewModelFactories();
        }

        @Override
        default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return defaultCreationExtras();
        }
    }
}
