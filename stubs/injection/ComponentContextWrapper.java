// Stands for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (Hilt runtime),
// under another name: the same as S7.h_2.
package injection;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public class ComponentContextWrapper extends S7.h_2 {
    public ComponentContextWrapper(Fragment fragment, Context base) {
        super(fragment, base);
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
