/*
 * Reselection handler for a bottom navigation bar; it relies on each menu item id being a
 * destination id.
 */
package ui

import android.view.MenuItem
import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView

/**
 * Selecting the current item again goes back to that item's own destination.
 */
class BottomNavigationItemReselectedListener(private val navController: NavController) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        // Because inclusive is false, that destination stays; if it is not on the back stack,
        // nothing is popped.
        navController.popBackStack(item.itemId, false)
    }
}
