package app.cluster

import android.util.SparseArray
import androidx.core.view.isVisible
import app.teaser.ClusterTeaserAdapter as RecommendationsClusterAdapater
import de.ralvarex.mediathek.tivi.data.content.Teaser
import G7.a_2 as ClusterHolder
import items.ClusterItem
import ui.binding.ListLayoutBinding
import ui.util.RecyclerPositionKt
import ui.util.ThemeStyleKt

/**
 * Binder that handles [ClusterHolder]s for [ClusterItem]s of type Recommendations.
 * Inside the ClusterItem are a number of Teaser, which are used to populate the view.
 *
 * @param binding The ClusterHolder that is bound to this listener
 * @param scrollPositions ScrollPositions SparseArray to store the scroll size
 */
class RecommendationsBinder(
	private val binding: ClusterHolder<*, *>,
	private val scrollPositions: SparseArray<Pair<Int, Int>>
) : (List<Any>) -> Unit {
	/**
	 * The result list is not read; the holder's current item drives the whole bind.
	 */
	override fun invoke(result: List<Any>) {
		with(binding) {
			val item = s() as ClusterItem
			val binding = u as ListLayoutBinding

			// A null or empty teaser list hides the list, header and message together.
			val showList = item.cluster.teasers?.isNotEmpty() == true

			binding.recycler.isVisible = showList
			binding.header.isVisible = showList
			binding.message.isVisible = showList

			// Adapter positions are one-based relative to b(), so b() of 0 passes 1.
			val adapterPosition = b() + 1
			val newItem = s() as ClusterItem
			with(binding.recycler.adapter as RecommendationsClusterAdapater) {
				position = adapterPosition
				selectedCluster = newItem
				// A null teaser list binds as empty so the adapter never holds stale teasers.
				setDataset(newItem.cluster.teasers ?: emptyList<Teaser>())
			}

			val moduleBackground = (s() as ClusterItem).cluster.colorscheme?.tivi?.moduleBackground
			ThemeStyleKt.applyTheme(binding.header, binding.message, moduleBackground, null, null)

			binding.message.text = (s() as ClusterItem).cluster.title

			// Restored last, after the dataset is set, so the saved offset applies to the new
			// contents.
			RecyclerPositionKt.restoreScrollPosition(binding.recycler, c(), scrollPositions)
		}
	}
}
