// Stands for androidx.navigation.Navigation (navigation-runtime) under another name: find is findNavController(View).
package navigation;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavControllerFinder {
    private NavControllerFinder() {
    }

    public static NavController find(View view) {
        return Navigation.findNavController(view);
    }
}
