// Stands for androidx.navigation.NavController (navigation-runtime): a facade over the real controller (w wraps it);
// d is navigate(resId, args, navOptions), e is navigate(directions), g is popBackStack(), h is popBackStack(id, inclusive);
// b stands for the controller's back-stack state (g is previousBackStackEntry, i is graph, h is currentDestination, b/c clearBackStack).
package w3;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class y_2 {
    public final NavController controller;
    public final b_3 b;

    private y_2(NavController controller) {
        this.controller = controller;
        this.b = new b_3(controller);
    }

    public static y_2 w(NavController controller) {
        return new y_2(controller);
    }

    public void d(int resId, Bundle args, O_2 navOptions) {
        controller.navigate(resId, args, navOptions == null ? null : navOptions.options);
    }

    public void e(I_2 directions) {
        controller.navigate(directions);
    }

    public boolean g() {
        return controller.popBackStack();
    }

    public boolean h(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    /** The controller's back-stack state. */
    public static final class b_3 {
        private final NavController controller;

        b_3(NavController controller) {
            this.controller = controller;
        }

        public w_2 g() {
            return w_2.w(controller.getPreviousBackStackEntry());
        }

        public NavGraph i() {
            return controller.getGraph();
        }

        public NavDestination h() {
            return controller.getCurrentDestination();
        }

        /** clearBackStack(destinationId); it dispatches the destination change itself, so c (that dispatch) does nothing here. */
        public boolean b(int destinationId) {
            return controller.clearBackStack(destinationId);
        }

        public void c() {
        }
    }
}
