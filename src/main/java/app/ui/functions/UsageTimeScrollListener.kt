/*
 * Once the list stops scrolling, stores the first visible row in the view model's
 * selectedIndexLiveData, so the selection follows whichever row came to rest at the top.
 */
package app.ui.functions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment

class UsageTimeScrollListener(private val fragment: UsageTimeSettingsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // Only the idle state is handled, so the index changes once per scroll and not on
            // every frame. The list must use a LinearLayoutManager, or the cast throws.
            RecyclerView.SCROLL_STATE_IDLE -> {
                (recyclerView.layoutManager as LinearLayoutManager).apply {
                    fragment.viewModel.selectedIndexLiveData.value = findFirstVisibleItemPosition()
                }
            }
        }
    }

}
