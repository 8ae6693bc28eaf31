// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager (Hilt runtime) under another name.
package managers;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class FragmentComponentHolder extends FragmentComponentManager {
    public FragmentComponentHolder(Fragment fragment) {
        super(fragment);
    }
}
