package app.download

import app.geo.GeoLocationCache
import app.player.PtmdClientConfig
import app.player.TrackSelection
import app.norvevik.model.Asset
import download.DownloadVideo
import injection.DialogDependency
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import player.MediaItem
import quality.QualityTrack
import settings.PlaybackSettings

/**
 * Coordinates the download dialog: geo-block and track checks, stream selection and assembly of
 * download data.
 */
class DownloadDialogHandler(
    private val client: GeoLocationCache,
    private val repository: DownloadSource<out Any>,
    private val settings: PlaybackSettings,
    config: PtmdClientConfig,
    @Suppress("UNUSED_PARAMETER") dependency: DialogDependency,
) {
    /**
     * One replayed value plus one extra slot; once both are filled, emit suspends until collectors
     * catch up, and a late collector still receives the last action.
     */
    private val events = MutableSharedFlow<DialogAction>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    private val answers = MutableSharedFlow<DialogAnswer>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    /**
     * Built only on first use, so the config values are read at that point.
     */
    private val selectedTracks by lazy {
        SelectedTracksBlock(
            client = config.httpClient,
            dataStore = config.dataStore,
            apiBaseUrl = config.apiBaseUrl,
            apiAuthorizationToken = config.apiAuthorizationToken,
            geoLocationCache = config.geoLocationCache,
        )
    }

    // A failed lookup is treated like a geo block
    private suspend fun checkGeoBlock(id: String): Boolean {
        val blockStatus = client.loadGeoLocation(id)
        // getOrThrow runs only after isFailure is false, so it never throws here.
        return if (blockStatus.isFailure || blockStatus.getOrThrow().isGeoBlocked) {
            // Returns false after emitting, so callers must stop the download on false; true means
            // the video may proceed.
            events.emit(DialogAction.GeoBlockError)
            false
        } else {
            true
        }
    }

    private suspend fun hasNoTracks(id: String): Boolean {
        return repository.loadTracks(id).isEmpty()
    }

    suspend fun processDownload(
        video: DownloadVideo,
        selection: MediaItem.Stream.Variant,
        asset: Asset,
    ) = coroutineScope {
        AssembleDownloadDataCoroutine(
            dialogHandler = this@DownloadDialogHandler,
            client = video,
            selection = selection,
            asset = asset,
        ).invoke()
    }

    suspend fun prepareItem(
        item: MediaItem,
    ) = coroutineScope {
        SelectStreamCoroutine(
            item = item,
            dialogHandler = this@DownloadDialogHandler,
        ).invoke()
    }

    sealed class DialogAction {
        data class ChooseTrack(val selection: TrackSelection) : DialogAction()
        data object GeoBlockError : DialogAction()
        data object ConfirmOverride : DialogAction()
        data object DownloadError : DialogAction()
    }

    sealed class DialogAnswer {
        data class TrackSelected(val track: QualityTrack?) : DialogAnswer()
        /**
         * With no argument, deletion counts as confirmed.
         */
        data class DeleteExistingFileAnswer(val deletionConfirmed: Boolean = true) : DialogAnswer()
    }
}
