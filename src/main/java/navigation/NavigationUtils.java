/*
 * Holds static navigation helpers only; the private constructor keeps it from being instantiated.
 */
package navigation;

import w3.y_2;

/**
 * Navigation steps shared by the screens.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Leaves the current screen for the one below it on the back stack. */
    public static void navigateBack(y_2 navController) {
        navController.g();
    }
}
