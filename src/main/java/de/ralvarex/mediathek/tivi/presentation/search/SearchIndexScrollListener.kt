/*
 * Keeps the Az index list in step with the Az result grid during scrolling: after each scroll it
 * reads the label of the grid item at the position from the layout manager, finds that label among
 * the index items and passes the bound letter to the fragment's scrollToSection.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import beltalor.AzIndexAdapter
import beltalor.AzListAdapter

class SearchIndexScrollListener(
    private val manager: GridLayoutManager,
    private val fragment: SearchFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val topItemPos = manager.O0()
        // A negative position ends this pass without any lookup.
        if (topItemPos < 0) {
            return
        }

        // Sync the index list with the section of the top list item
        val title = (fragment.binding!!.content.azList.adapter as AzListAdapter)
            .items
            .get(topItemPos)
            .label
        val indexAdapter =
            fragment.binding!!.content.azIndexList.adapter as AzIndexAdapter
        // indexOf gives -1 when the label is not an index item, and then nothing is scrolled.
        val index = indexAdapter.items.indexOf(title)
        if (index != -1) {
            val vh =
                fragment.binding!!.content.azIndexList.J(index)
                    as AzIndexAdapter.ViewHolder?
            vh?.let {
                fragment.scrollToSection(it.binding.letter)
            }
        }
    }
}
