// Stands for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (Hilt runtime),
// under another name: the same as S7.h_2.
package managers;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public class FragmentContextWrapper extends S7.h_2 {
    public FragmentContextWrapper(Fragment fragment, Context base) {
        super(fragment, base);
    }

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
