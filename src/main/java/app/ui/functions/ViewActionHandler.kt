package app.ui.functions

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.ui.UsageTimeProfileAdapter
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment
import de.ralvarex.mediathek.tivi.presentation.splash.SplashFragment
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import kotlinx.coroutines.launch
import splash.OnVideoEndCoroutine
import ui.binding.SecurityQuestionValidationBinding

/**
 * actionNumber picks the handler and fixes the runtime types of value and target; a mismatched
 * pair throws ClassCastException on the cast. Any number other than 0 to 3 falls through to
 * showHideNav.
 */
class ViewActionHandler(val actionNumber: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionNumber) {
            0 -> setSelectedUser(value as MutableList<Profile>, target as UsageTimeSettingsFragment)
            1 -> scrollToTop(value as Boolean, target as SecurityQuestionValidationBinding)
            2 -> observeVideoEnd(value as Int?, target as SplashFragment)
            3 -> processVideoDetailsResponse(value as Boolean, target as VideoDetailsFragment)
            else -> showHideNav(value as Boolean, target as MainActivity)
        }
    }

    /**
     * The flag is not read; every call triggers handleFlagChange.
     */
    private fun processVideoDetailsResponse(flag: Boolean, fragment: VideoDetailsFragment) {
        fragment.handleFlagChange()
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
        fragment.lifecycleScope.launch(block = OnVideoEndCoroutine(fragment, startOldIntro))
    }

    /**
     * Nothing happens when isVisible is false.
     */
    private fun scrollToTop(isVisible: Boolean, binding: SecurityQuestionValidationBinding) {
        if (isVisible) {
            // scroll by the header's offset so that it reaches the top
            binding.scrollView.smoothScrollBy(0, binding.header.y.toInt())
        }
    }

    private fun setSelectedUser(it: MutableList<Profile>, fragment: UsageTimeSettingsFragment) {
        // indexOfFirst gives -1 when no profile is active, and that -1 is what gets published and
        // scrolled to.
        val selectedIndex = it.indexOfFirst { profile -> profile.isActive }

        // Published before the adapter gets the new list, so observers can see the index before
        // the list it refers to.
        fragment.getUsageTimeViewModel().selectedIndexLiveData.value = selectedIndex

        fragment.binding.let { binding ->
            (binding.recyclerView.adapter as UsageTimeProfileAdapter).apply {
                // notifyDataSetChanged is needed because the whole list is swapped at once.
                profiles = it
                notifyDataSetChanged()
            }

            (binding.recyclerView.layoutManager as LinearLayoutManager).apply {
                scrollToPositionWithOffset(selectedIndex, 0)
            }
        }
    }
}
