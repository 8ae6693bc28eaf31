package app.ui.functions

import android.view.View
import androidx.lifecycle.lifecycleScope
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.presentation.splash.SplashFragment
import kotlinx.coroutines.launch
import splash.OnVideoEndCoroutine

/**
 * actionNumber picks the handler and fixes the runtime types of value and target; a mismatched
 * pair throws ClassCastException on the cast. Any number other than 2 falls through to
 * showHideNav.
 */
class ViewActionHandler(val actionNumber: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionNumber) {
            2 -> observeVideoEnd(value as Int?, target as SplashFragment)
            else -> showHideNav(value as Boolean, target as MainActivity)
        }
    }

    private fun showHideNav(parentTabVisible: Boolean, activity: MainActivity) {
        when (parentTabVisible) {
            true -> activity.binding.navigation.visibility = View.VISIBLE
            false -> activity.binding.navigation.visibility = View.GONE
        }
    }

    /**
     * The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
     * destroyed.
     */
    private fun observeVideoEnd(startOldIntro: Int?, fragment: SplashFragment) {
        fragment.lifecycleScope.launch { OnVideoEndCoroutine(fragment, startOldIntro)() }
    }
}
