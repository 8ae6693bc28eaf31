/*
 * Holds no state: each call pushes the calculation destination onto the given controller's back
 * stack.
 */
package app.tivi.ui

import androidx.navigation.NavController
import de.ralvarex.mediathek.tivi.R

/**
 * Where a validation goes when no PIN is stored: the calculation gate.
 */
object PlayerSlot {
    fun navigateNext(navController: NavController) {
        navController.navigate(R.id.calculationFragment)
    }
}
