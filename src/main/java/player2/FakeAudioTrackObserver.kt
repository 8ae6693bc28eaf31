package player2

import media.selection.SeekTarget
import app.tracks.TrackOptions
import kotlinx.coroutines.flow.collectLatest

// Observer for fake audio track changes
// Collects latest audio track selection and updates player state
class FakeAudioTrackObserver(
    private val instance: LocalPlayerInstance,
    private val trackState: app.player.TrackState,
    private val trackListener: TrackListener
) {

    suspend fun observe() {
        val store = instance.trackStore
        // collectLatest cancels an update still in progress when a newer track change arrives, so
        // only the latest selection reaches the player.
        store.changes.collectLatest { c ->
            val tracks = trackState.tracks[c.trackClass]
            // A change whose trackClass has no entry in trackState.tracks is ignored.
            tracks?.let { trackList ->
                val options = TrackOptions(trackList, trackListener)
                instance.itemUpdater.update(options, SeekTarget.CurrentPos)
                instance.player.g()
            }
        }
    }
}
