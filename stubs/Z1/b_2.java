// Stands for lifecycle-viewmodel-compose's ViewModelKt.get(owner, modelClass, factory, extras): a ViewModelProvider lookup.
package Z1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class b_2 {
    private b_2() {
    }

    public static ViewModel a(ViewModelStoreOwner owner, KClass<? extends ViewModel> modelClass, ViewModelProvider.Factory factory, CreationExtras extras) {
        return ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, extras).get(modelClass);
    }
}
