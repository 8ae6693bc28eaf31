package app.storage

import androidx.compose.runtime.State
import androidx.media3.ui.PlayerView
import app.util.BookmarkTypes
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import player2.PlayerInstance
import profile.offline.ProfileOfflineFragment

/**
 * R8's merged observer; kind 1 is the overlay host's update of its player view (the view shows the
 * current player of the state), kind 3 the main activity's observer of the active profile's bookmarks, kind 6 the
 * offline page's loading observer. Its other kinds (the consent keys' time settings, the usage-time switch, a
 * Compose scope, Ktor's header encoding, a cluster list) stay out: their types are not in the tree or their callers
 * are not built.
 */
class ViewUpdateLambda(
    private val kind: Int,
    private val source: Any
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            1 -> {
                val state = source as State<PlayerInstance?>
                (arg as PlayerView).player = state.value?.player
                return Unit
            }
            3 -> {
                val activity = source as MainActivity
                val list = arg as List<Bookmark>?
                activity.viewModel.allBookmarks.value = list
                val filtered = ArrayList<Bookmark>()
                // Mapped only for its side effect; the resulting list is discarded.
                list!!.map {
                    if (it.type == BookmarkTypes.FILTERED_TYPE) filtered.add(it)
                }
                activity.viewModel.filteredBookmarks.value = filtered
                return Unit
            }
            else -> {
                val fragment = source as ProfileOfflineFragment
                val present = arg as Boolean?
                if (present == false) {
                    fragment.showEmptyView()
                } else {
                    fragment.showDownloadList()
                }
                return Unit
            }
        }
    }
}
