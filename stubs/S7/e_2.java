// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager (Hilt runtime).
package S7;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class e_2 extends FragmentComponentManager {
    public e_2(Fragment fragment) {
        super(fragment);
    }

    public Object c() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }

    /** FragmentComponentManager.FragmentComponentBuilderEntryPoint; d() is fragmentComponentBuilder(). */
    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        Object d();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return (FragmentComponentBuilder) d();
        }
    }
}
