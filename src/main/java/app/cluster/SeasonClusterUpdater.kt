package app.cluster

import app.cluster.SeasonClusterViewHolder.animateVisibility
import app.teaser.NormalClusterAdapter
import de.ralvarex.mediathek.tivi.data.content.Season
import de.ralvarex.mediathek.tivi.data.content.Teaser
import ui.binding.SeasonBinding

/**
 * Implementation of () -> Unit responsible for updating the SeasonClusterView.
 *
 * @param binding The underlying [SeasonBinding] of the [SeasonClusterViewHolder] that is bound too
 * @param currentSeason The selected season for the SeasonSelector
 * @param holder The [SeasonClusterViewHolder] that is bound too
 */
class SeasonClusterUpdater(
	private val binding: SeasonBinding,
	private val currentSeason: Season?,
	holder: SeasonClusterViewHolder
) : () -> Unit {

	/**
	 * Runs after the fade-out, so the dataset swap and scroll reset are not visible before the
	 * layout fades back in.
	 */
	override fun invoke() {
		binding.recycler.also {
			val adapter = it.adapter as NormalClusterAdapter
			adapter.setDataset(currentSeason?.teaser ?: emptyList<Teaser>())
			// Scrolls back to the first teaser so the new season does not open at the old offset.
			it.i0(0)
		}
		binding.title.text = currentSeason?.title
		animateVisibility(binding.seasonClusterLayout, true, null)
	}
}
