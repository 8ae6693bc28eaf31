/*
 * Each time the track groups change, reads the current audio track class and looks up its track
 * list in the selection. From that list it builds new track options and swaps them into the item
 * updater without restarting playback.
 */
package player2

import androidx.media3.common.C
import app.player.PtmdStreamPicker.PtmdSelection
import instance.LocalPlayerInstance
import kotlinx.coroutines.flow.map
import streaming.TrackListSource as TrackOptions
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

// Observer for real audio track changes
// Applies each audio track selection to the item updater's track options
class RealAudioTrackObserver(
    private val instance: LocalPlayerInstance,
    private val trackState: PtmdSelection,
    private val trackListener: MediaItemMapper
) {

    suspend fun observe() {
        val store = instance.trackStore
        // The emitted groups are discarded. The track map is read again from the store each time.
        store.trackGroups.map { store.toMap() }.onEach { trackMap ->
            val audioType = trackMap[C.TRACK_TYPE_AUDIO]
            val audioTrack = audioType?.trackClass
            val songs = trackState.tracksByQuality[audioTrack]
            songs?.let { trackList ->
                val options = TrackOptions(trackList, trackListener)
                val itemupdater = instance.itemUpdater
                val duration = itemupdater.player.duration
                // TIME_UNSET means the duration is not known yet, so the options are not moved to
                // it.
                if (duration != C.TIME_UNSET) {
                    options.seekTo(duration)
                }
                itemupdater.stepper = options
                // Clamps the index to the new list. With 3 items, an index of 5 becomes 2.
                itemupdater.currentIndex = itemupdater.currentIndex.coerceIn(0, options.itemCount - 1)
            }
        }.collect()
    }
}
