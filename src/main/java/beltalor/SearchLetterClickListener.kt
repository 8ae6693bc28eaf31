package beltalor

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment
import ui.binding.TextBinding

/**
 * Click listener for an entry of the A–Z index.
 * Updates the selected-index indicator and scrolls the RecyclerView to the tapped letter.
 */
class SearchLetterClickListener(
    private val adapter: AzIndexAdapter,
    private val binding: TextBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = adapter.fragment
        // The selection is updated first, because the lookup below reads the text of the newly
        // selected view.
        fragment.selectIndex(binding.secondTextView)
        val manager = fragment.binding.content.recyclerView.layoutManager
            as GridLayoutManager
        // A letter with no recorded position falls back to the top of the list (position 0).
        val item = fragment.indexPositions[fragment.selectedIndexView.text] ?: 0
        // An offset of 0 puts the target item at the top edge instead of just bringing it into
        // view.
        manager.scrollToPositionWithOffset(item, 0)
    }
}
