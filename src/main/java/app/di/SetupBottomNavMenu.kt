/*
 * Restyles the bottom navigation bar whenever the view model's zdfChenModeState emits, collecting
 * only while the activity is at least STARTED. Each emission sets the keyboard mode, the bar
 * background, the discover item's title and the live item's visibility, then rescales the first
 * child of one item view. Dropping below STARTED cancels the collection, and it restarts when the
 * activity is started again.
 */
package app.di

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import kotlinx.coroutines.flow.collect
import ui.util.KeyboardUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView as NavigationItemView

/**
 * repeatOnLifecycle only returns once the activity is destroyed, so this function stays suspended
 * for the activity's lifetime.
 */
suspend fun setupBottomNavMenu(activity: MainActivity) = activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
    activity.viewModel.zdfChenModeState.collect { styleState ->
        KeyboardUtils.setZdfChenMode(activity, styleState.isZdfChenMode)

        val backgroundResId = if (styleState.isZdfChenMode) {
            R.drawable.bg_zdf_chen_bottom_navigation
        } else {
            R.drawable.bg_bottom_navigation
        }
        val textResId = if (styleState.isZdfChenMode) {
            R.string.zdf_chen_bottom_menu_discover
        } else {
            R.string.bottom_menu_discover
        }
        activity.binding.navigation.background = ContextCompat.getDrawable(activity.applicationContext, backgroundResId)
        activity.binding.navigation.menu.findItem(R.id.bottom_menu_discover).title = activity.getString(textResId)

        activity.binding.navigation.menu.findItem(R.id.destination_live).isVisible = !styleState.isZdfChenMode

        // In normal mode the live item's first child is scaled to 1.5; otherwise the discover
        // item's first child is set back to 1. A failed lookup or cast is only printed, so the
        // other settings still apply.
        if (!styleState.isZdfChenMode) {
            try {
                val bottomNavigationView = activity.findViewById<NavigationItemView>(R.id.destination_live)
                val itemView = bottomNavigationView.getChildAt(0)
                itemView.scaleX = 1.5f
                itemView.scaleY = 1.5f
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val bottomNavigationView = activity.findViewById<NavigationItemView>(R.id.bottom_menu_discover)
                val itemView = bottomNavigationView.getChildAt(0)
                itemView.scaleX = 1f
                itemView.scaleY = 1f
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
