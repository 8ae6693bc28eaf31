// Stands for androidx.navigation.fragment.NavHostFragment's companion (navigation-fragment):
// g is findNavController(Fragment), handed out as facade w3.y_2. R8 merged Piano Analytics' memberless base
// configuration into this name: app/di/AppComponent2 creates one and hands it to Cb.a_2.
package A3;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class c_2 {
    public c_2() {
    }

    public static w3.y_2 g(Fragment fragment) {
        return w3.y_2.w(NavHostFragment.findNavController(fragment));
    }
}
