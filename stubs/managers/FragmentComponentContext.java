// Stands for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (Hilt runtime),
// under another name: the same as S7.h_2.
package managers;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public class FragmentComponentContext extends S7.h_2 {
    public FragmentComponentContext(Fragment fragment, Context base) {
        super(fragment, base);
    }

    public FragmentComponentContext(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
