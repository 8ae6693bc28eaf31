/*
 * Renders a season-group cluster as a horizontal teaser row with a season selector, a reload
 * button and a loading animation. matchesItem picks the cluster by its type string,
 * onCreateViewHolder builds the view, and onBindViewHolder fills it. Each bind compares the new
 * item against viewHolder.state, which holds the values from the previous bind, to decide which
 * views to animate. It then overwrites that state, so the comparisons must run before the final
 * assignment. A season switch hides the row and passes SeasonClusterUpdater as the callback that
 * swaps in the new teasers.
 */
package app.cluster

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cluster.SeasonClusterViewHolder.animateVisibility
import app.teaser.NormalClusterAdapter
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment
import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment.LoadSeasonAction
import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment.SeasonClickAction
import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment.SelectSeasonAction
import ui.adapter.ListItemAdapterDelegate
import pin.MultiActionClickListener
import ui.binding.SeasonBinding
import ui.util.ThemeStyleKt.applyTheme
import ui.util.RecyclerPositionKt.restoreScrollPosition

/**
 * Delegate to handle display of a [ModuleCluster] inside of a [RecyclerView].
 *
 * @param scrollPositions SparseArray with scroll positions to store scroll size
 * @param externalLinkListener listener to handle clicks on external links
 * @param itemClickListener callback for click tracking, passed to the adapter
 * @param onSelectSeasonClick Listener for clicks on Season selector
 * @param onReloadSeasonClick Listener for clicks on reloading a Season
 */
class BroadcastClusterDelegate(
	private val scrollPositions: SparseArray<Pair<Int, Int>>,
	private val externalLinkListener: ZalnoZaFragment,
	private val itemClickListener: SeasonClickAction,
	private val onSelectSeasonClick: SelectSeasonAction,
	private val onReloadSeasonClick: LoadSeasonAction,
) : ListItemAdapterDelegate<ModuleCluster, SeasonClusterViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup): SeasonClusterViewHolder {
		val binding = SeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

		// The minimum width is the sum of both dimensions; for example, 100px plus 16px gives
		// 116px.
		val itemWidth = parent.context.resources.getDimensionPixelSize(R.dimen.fixedSize) +
				parent.context.resources.getDimensionPixelSize(R.dimen.clusterPadding)

		binding.recycler.minimumWidth = itemWidth

		return SeasonClusterViewHolder(binding)
	}

	override fun onFailedToRecycleView(holder: SeasonClusterViewHolder) {
		holder.binding.recycler.n()
	}

	override fun matchesItem(item: Any, items: ArrayList<Any>, position: Int): Boolean {
		// Only the item's class and its exact type string decide the match; items and position are
		// not used.
		return item is ModuleCluster && item.type == "http://ralvarex.de/rels/content/group-season-cluster-tivi-app"
	}

	override fun onBindViewHolder(
			item: ModuleCluster,
			viewHolder: SeasonClusterViewHolder,
			payLoads: MutableList<Any>
	) {
		val isLoading = item.isLoading
		val selectedSeason = item.selectedSeasonIndex
		val reloadSeasonUrl = item.reloadSeasonUrl

		val binding = viewHolder.binding

		// If the indexed lookup yields null, the first season whose profile equals the
		// filter-result string is used. If seasons is null, currentSeason is null and the row
		// shows an empty teaser list.
		val currentSeason = item.seasons?.get(selectedSeason)
			?: item.seasons?.firstOrNull { it.profile == "http://ralvarex.de/rels/content/season-cluster-filter-result-tivi-app" }

		binding.linear.setOnClickListener(MultiActionClickListener(item, 1, onSelectSeasonClick))

		// The layout manager and adapter are built only while state.currentIndex is null. Later
		// binds reuse them, and a season change swaps the data through SeasonClusterUpdater
		// instead of a new adapter.
		if (viewHolder.state.currentIndex == null) {
			binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context, RecyclerView.HORIZONTAL, false)
			binding.recycler.adapter = NormalClusterAdapter(currentSeason?.teaser ?: emptyList<Teaser>(), externalLinkListener).also {
				it.itemClickListener = itemClickListener
			}
			val adapter = binding.recycler.adapter as NormalClusterAdapter
			adapter.position = viewHolder.b() + 1
			adapter.cluster = item
			adapter.setDataset(currentSeason?.teaser ?: emptyList<Teaser>())
		}

		applyTheme(binding.layout, binding.title, item.colorscheme?.tivi?.moduleBackground, binding.image, binding.count)

		// The count is only written when a teaser list exists, so a recycled holder otherwise
		// keeps the text from its last bind.
		val teaserCount = currentSeason?.teaser
		if (teaserCount != null) {
			binding.count.text = viewHolder.itemView.context.getString(R.string.cluster_title, teaserCount.size)
		}

		// The inner row's scroll offset is read from scrollPositions under the key returned by
		// c().
		restoreScrollPosition(binding.recycler, viewHolder.c(), scrollPositions)

		// The listener is only replaced when a URL exists; when the URL is null the old listener
		// stays, and the button's visibility is handled by the block below.
		if (reloadSeasonUrl != null) {
			binding.button.setOnClickListener(ClusterClickListener2(onReloadSeasonClick, reloadSeasonUrl, item))
		}

		// Visibility only animates when the URL changes. A switch from null to a URL fades the
		// button and "more" in, while rebinding with the same URL leaves them untouched.
		if (viewHolder.state.reloadSeasonUrl != reloadSeasonUrl) {
			animateVisibility(binding.button, reloadSeasonUrl != null, null)
			animateVisibility(binding.more, reloadSeasonUrl != null, null)
		}

		// When the selected index differs from the previous bind, the layout fades out first. The
		// updater then sets the teasers and title and fades it back in; otherwise only the title
		// is set directly.
		if (viewHolder.state.currentIndex != null && selectedSeason != viewHolder.state.currentIndex) {
			animateVisibility(binding.seasonClusterLayout, false, SeasonClusterUpdater(binding, currentSeason, viewHolder))
		} else {
			binding.title.text = item.seasons?.get(selectedSeason)?.title
		}

		if (isLoading != viewHolder.state.isLoading) {
			animateVisibility(binding.lottie, isLoading, null)
		}

		// Stored last so the next bind compares against this bind's loading flag, season index and
		// URL.
		viewHolder.state = SeasonClusterViewHolder.SeasonClusterViewState(isLoading, selectedSeason, reloadSeasonUrl)
	}
}
