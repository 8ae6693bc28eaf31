package app.navigation

import androidx.navigation.NavDirections
import de.ralvarex.mediathek.tivi.MainActivity

/**
 * Navigation from outside the activity's own screens through its nav controller.
 */
object PlayerSlot {
    @JvmStatic
    fun show(activity: MainActivity, directions: NavDirections) {
        activity.navController.navigate(directions)
    }
}
