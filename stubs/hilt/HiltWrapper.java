// Stands for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (Hilt runtime),
// under another name: the same as S7.h_2.
package hilt;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public class HiltWrapper extends S7.h_2 {
    public HiltWrapper(Fragment fragment, Context base) {
        super(fragment, base);
    }

    public HiltWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
