// Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (Hilt runtime).
package R7;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import java.lang.reflect.Constructor;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static androidx.lifecycle.m0_2.c_2 a(Fragment fragment, androidx.lifecycle.m0_2.c_2 delegate) {
        return androidx.lifecycle.m0_2.c_2.w(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }

    /** DefaultViewModelFactories.ActivityEntryPoint. */
    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
        c_2 a();

        /**
         * Hilt leaves this abstract; here it is the factory held by a().
         */
        @Override
        default InternalFactoryFactory getHiltInternalFactoryFactory() {
            return a().factory;
        }
    }

    /** DefaultViewModelFactories.FragmentEntryPoint. */
    public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
        c_2 a();

        @Override
        default InternalFactoryFactory getHiltInternalFactoryFactory() {
            return a().factory;
        }
    }

    /** DefaultViewModelFactories.InternalFactoryFactory (its constructor is package-private in Hilt). */
    public static final class c_2 {
        public final InternalFactoryFactory factory;

        /**
         * Hilt's package-private constructor is reached by reflection; a missing or failing
         * constructor becomes IllegalStateException.
         */
        public c_2(Map<Class<?>, Boolean> keySet, Object viewModelComponentBuilder) {
            try {
                Constructor<InternalFactoryFactory> c = InternalFactoryFactory.class
                        .getDeclaredConstructor(Map.class, ViewModelComponentBuilder.class);
                c.setAccessible(true);
                this.factory = c.newInstance(keySet, (ViewModelComponentBuilder) viewModelComponentBuilder);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
