package player2

import app.media.MediaItemUpdate
import media.selection.SeekTarget
import app.norvevik.model.PlaybackModel
import kotlinx.coroutines.flow.collectLatest

// Prepares file playback based on track selection changes
// Observes track changes and updates playback with the selected file
class FilePreparer(
    private val instance: LocalPlayerInstance,
    private val fileSet: PlaybackModel.Source.FileSet,
    private val fileSource: PlaybackModel
) {

    suspend fun prepareFiles() {
        val store = instance.trackStore
        // A newer change cancels a build still in progress, so a stale file is never applied after
        // a newer one.
        store.changes.collectLatest { c ->
            val file = fileSet.files.find { it.trackClass == c.trackClass }
            file?.let {
                val file = Builder.buildMediaItem(fileSet, it, fileSource)
                val albumState = MediaItemUpdate(file)
                instance.itemUpdater.update(albumState, SeekTarget.CurrentPos)
                instance.player.g()
            }
        }
    }
}
