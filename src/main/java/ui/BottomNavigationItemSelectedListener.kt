/*
 * Selection handler for a bottom navigation bar. NavigationUI's Boolean result decides whether the
 * bar marks the item as selected, so a failed navigation leaves the old item marked.
 */
package ui

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

/**
 * Opens the destination whose id is the selected item's id.
 */
class BottomNavigationItemSelectedListener(private val navController: NavController) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean = NavigationUI.onNavDestinationSelected(item, navController)
}
