/*
 * Coordinates a download dialog through two shared flows: the handler emits DialogAction values on
 * events, and the dialog replies with UserInput values on answers. checkGeoBlock runs a location
 * lookup and raises GeoBlockErrorAction when it fails or reports a block. processDownload runs the
 * download assembly inside a child coroutine scope, and prepareItem hands stream selection for an
 * item to its own routine.
 */
package app.download

import app.geo.GeoLocationCache
import app.player.PtmdClientConfig
import app.player.PtmdStreamPicker.PtmdSelection
import app.norvevik.model.AudioTrackRole as PtmdTrackInfo
import download.DownloadVideo
import injection.DialogDependency
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import player.MediaItem
import media.track.QualityTrack
import app.playback.PlaybackSettings

class DownloadDialogHandler(
    private val client: GeoLocationCache,
    internal val repository: DownloadSource<out Any>,
    internal val settings: PlaybackSettings,
    config: PtmdClientConfig,
    @Suppress("UNUSED_PARAMETER") dependency: DialogDependency,
) {
    /**
     * Replay of 1 lets a dialog that subscribes late still see the latest action. With one extra
     * slot and SUSPEND, an emit waits rather than dropping when a slow subscriber falls two values
     * behind.
     */
    internal val events = MutableSharedFlow<DialogAction>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    /**
     * Configured the same way as events, so the latest answer is replayed to a collector that
     * starts after the dialog replies.
     */
    internal val answers = MutableSharedFlow<UserInput>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    /**
     * The PTMD fetcher, built only on first use from the client config (DownloadSetup kind 0).
     */
    internal val selectedTracks = lazy(DownloadSetup(0, config))

    // A failed lookup is treated like a geo block
    internal suspend fun checkGeoBlock(id: String): Boolean {
        val blockStatus = client.loadGeoLocation(id)
        // The || short-circuits, so getOrThrow is reached only for a successful result and never
        // throws here.
        return if (blockStatus.isFailure || blockStatus.getOrThrow().isGeoBlocked) {
            events.emit(DialogAction.GeoBlockErrorAction)
            false
        } else {
            true
        }
    }

    internal suspend fun hasNoTracks(videoId: String): Boolean {
        // Returns true when the list returned by deleteDownloadState is empty.
        return repository.deleteDownloadState(videoId).isEmpty()
    }

    suspend fun processDownload(
        request: DownloadVideo,
        stream: MediaItem.Stream,
        preferredTrack: PtmdTrackInfo?,
    ) = coroutineScope {
        assembleDownloadDataCoroutine(this, request, stream, preferredTrack)
    }

    suspend fun prepareItem(
        item: MediaItem,
    ) = selectStreamCoroutine(item)

    sealed class DialogAction {
        data class ChooseTrackAction(val selection: PtmdSelection) : DialogAction()
        data object GeoBlockErrorAction : DialogAction()
        data object ConfirmOverrideAction : DialogAction()
        data object DownloadErrorAction : DialogAction()
    }

    sealed class UserInput {
        data class TrackSelectedAnswer(val track: QualityTrack?) : UserInput()
        /**
         * Defaults to true, so a bare DeleteExistingFileAnswer() counts as confirming the
         * deletion.
         */
        data class DeleteExistingFileAnswer(val deletionConfirmed: Boolean = true) : UserInput()
    }
}
