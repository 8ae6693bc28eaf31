/*
 * Switches a downloaded item to the file whose track class matches each selection event. It
 * rebuilds the media item from that file, restarts it at the current position and plays it.
 */
package player2

import instance.LocalPlayerInstance
import source.MediaItemSource as MediaItemUpdate
import media.selection.SeekTarget
import player.MediaItem
import kotlinx.coroutines.flow.collectLatest

// Prepares file playback based on track selection changes
// Observes track changes and updates playback with the selected file
class FilePreparer(
    private val instance: LocalPlayerInstance,
    private val fileSet: MediaItem.Source.Download,
    private val fileSource: MediaItem
) {

    suspend fun prepareFiles() {
        val store = instance.trackStore
        // collectLatest cancels the handling of an earlier selection if a newer one arrives while
        // that handling is suspended.
        store.selectionEvents.collectLatest { c ->
            val file = fileSet.files.find { it.trackClass == c.trackClass }
            file?.let {
                val file = instance.buildMediaItem(fileSet, it, fileSource)
                val albumState = MediaItemUpdate(file)
                instance.itemUpdater.start(albumState, SeekTarget.CurrentPos.instance)
                instance.player.play()
            }
        }
    }
}
