/*
 * Acts as a function object whose invoke does one of two jobs, chosen by kind. With kind 0 it
 * binds a continue-watching list from a cluster holder and restores its scroll offset, returning
 * Unit. With any other kind it ties a player view's keepScreenOn to the player and returns a
 * disposable holding the player, listener and view. first and second are cast differently per
 * branch, so the arguments must match the kind; argument is ignored.
 */
package app.cluster

import android.util.SparseArray
import android.view.View
import androidx.core.view.isVisible
import app.stats.KeepScreenOnDisposable
import app.stats.ScreenOnListener
import app.teaser.DownloadAdapter as ContinueWatchingClusterAdapter
import de.ralvarex.mediathek.tivi.R
import G7.a_2 as ClusterHolder
import items.ContinueWatchingItem
import player2.PlayerInstance
import ui.binding.ListLayoutBinding
import ui.util.RecyclerPositionKt
import ui.util.ThemeStyleKt

class ClusterBinderDispatcher(private val first: Any?,
							  private val kind: Int,
							  private val second: Any?) : (Any) -> Any {
	override fun invoke(argument: Any): Any {
		when (kind) {
			0 -> {
				val holder0 = first as ClusterHolder<*, *>
				val scrollPositions = second as SparseArray<Pair<Int, Int>>
				val binding = holder0.u as ListLayoutBinding

				val item = holder0.s() as ContinueWatchingItem
				// The flag is true only for a non-null, non-empty entries list; null or empty
				// entries hide the list, header and message together.
				val showList = item.entries?.isNotEmpty() == true

				binding.recycler.isVisible = showList
				binding.header.isVisible = showList
				binding.message.isVisible = showList

				with(binding.recycler.adapter as ContinueWatchingClusterAdapter) {
					position = holder0.b() + 1
					cluster = (holder0.s() as ContinueWatchingItem).cluster
					val entries = (holder0.s() as ContinueWatchingItem).entries ?: emptyList()

					// The teasers and the downloads both come from the same entries list, so they
					// keep the same order. notifyDataSetChanged then redraws every row.
					setDataset(entries.map { it.teaser })

					downloads = entries

					notifyDataSetChanged()
				}

				val moduleBackground = (holder0.s() as ContinueWatchingItem).cluster.colorscheme?.tivi?.moduleBackground

				ThemeStyleKt.applyTheme(binding.header, binding.message, moduleBackground, null, null)

				binding.message.setText(R.string.continue_watching_title)

				RecyclerPositionKt.restoreScrollPosition(binding.recycler, holder0.c(), scrollPositions)

				return Unit
			}
			else -> {
				val holder0 = first as PlayerInstance?
				val playerView = second as View

				val screenOnListener = ScreenOnListener { playerView.keepScreenOn = it }

				val player = holder0?.player
				// When the playback type is remote (1) no listener is attached, but the disposable is still returned.
				val playerKeepsScreenOn = player?.deviceInfo?.playbackType == 1
				// Before attaching the listener, keepScreenOn is set once from playWhenReady, so
				// the view is correct before any callback arrives.
				if (player != null && !playerKeepsScreenOn) {
					playerView.keepScreenOn = player.playWhenReady
					player.addListener(screenOnListener)
				}
				// The disposable is returned even when the player is null or no listener was
				// added.
				return KeepScreenOnDisposable(player, screenOnListener, playerView)
			}
		}
	}
}
