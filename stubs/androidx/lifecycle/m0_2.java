// Stands for androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel); c_2 is ViewModelProvider.Factory.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class m0_2 {
    private m0_2() {
    }

    /** ViewModelProvider.Factory under its obfuscated name; w() wraps a real factory. */
    public interface c_2 extends ViewModelProvider.Factory {
        static c_2 w(ViewModelProvider.Factory factory) {
            if (factory instanceof c_2) {
                return (c_2) factory;
            }
            return new c_2() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return factory.create(modelClass);
                }

                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    return factory.create(modelClass, extras);
                }

                @Override
                public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                    return factory.create(modelClass, extras);
                }
            };
        }
    }
}
