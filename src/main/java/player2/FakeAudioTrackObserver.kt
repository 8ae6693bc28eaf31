package player2

import media.selection.SeekTarget
import app.player.PtmdStreamPicker.PtmdSelection
import instance.LocalPlayerInstance
import streaming.TrackListSource as TrackOptions

// Observer for fake audio track changes
// Collects latest audio track selection and updates player state
class FakeAudioTrackObserver(
    private val instance: LocalPlayerInstance,
    private val trackState: PtmdSelection,
    private val trackListener: MediaItemMapper
) {

    suspend fun observe() {
        val store = instance.trackStore
        // Collected in this coroutine (no inner collector started later), so a selection emitted right after the start
        // is not missed; each update is applied at once.
        store.selectionEvents.collect { c ->
            val tracks = trackState.tracksByQuality[c.trackClass]
            // A change whose trackClass has no entry in trackState.tracks is ignored.
            tracks?.let { trackList ->
                val options = TrackOptions(trackList, trackListener)
                instance.itemUpdater.start(options, SeekTarget.CurrentPos.instance)
                instance.player.play()
            }
        }
    }
}
