// Stands for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (Hilt runtime),
// made through FragmentComponentManager.createContextWrapper (the real constructor is package-private);
// the code also passes (fragment, context).
package S7;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Wraps Hilt's FragmentContextWrapper instead of being one, so getBaseContext() gives that wrapper
 * rather than base.
 */
public class h_2 extends ContextWrapper {
    public h_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public h_2(Fragment fragment, Context base) {
        this(base, fragment);
    }

    public h_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
