// Stands for androidx.navigation.NavController.navigateUp (navigation-runtime), R8's static outline of the call.
package scopes;

import androidx.navigation.NavController;

public final class LifecycleScopeKt {
    private LifecycleScopeKt() {
    }

    public static boolean navigateUp(NavController navController) {
        return navController.navigateUp();
    }
}
