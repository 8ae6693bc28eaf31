package app.download

import app.download.DownloadDialogHandler.DialogAction
import app.download.DownloadDialogHandler.UserInput.DeleteExistingFileAnswer
import app.player.PtmdFetcher
import app.player.PtmdStreamPicker
import app.player.PtmdStreamPicker.AutoPreference
import app.norvevik.model.AudioTrackRole as PtmdTrackInfo
import app.geo.GeoRestrictionException
import download.DownloadVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import player.MediaItem

/**
 * Asynchronously assemble all data necessary for download
 *
 * @param scope coroutine scope
 * @param request download request
 * @param stream media stream data
 * @param preferredTrack optional track data whose language is preferred for the download
 * @return assembled download data wrapped in Result
 */
internal suspend fun DownloadDialogHandler.assembleDownloadDataCoroutine(
  scope: CoroutineScope,
  request: DownloadVideo,
  stream: MediaItem.Stream,
  preferredTrack: PtmdTrackInfo?,
): Result<DownloadItem> {
  if (!hasNoTracks(videoId = request.id)) {
    // The answer collector starts before the dialog event is emitted so an answer sent right after
    // the emit is not missed.
    val fileAnswerDeferred = scope.async {
      answers.first { it is DeleteExistingFileAnswer } as DeleteExistingFileAnswer
    }
    events.emit(DialogAction.ConfirmOverrideAction)
    val fileAnswer = fileAnswerDeferred.await()
    if (!fileAnswer.deletionConfirmed) {
      return Result.failure(DeletionCancelledException())
    }

    // Existing files for this video are deleted only after the user confirms the override.
    repository.deleteDownloadState(request.id).forEach { video ->
      repository.deleteDownload(video.videoId)
    }
  }

  // Check for geo blocking
  val geoRegion = stream.geoLocation ?: "none"
  if (!checkGeoBlock(geoRegion)) {
    return Result.failure(GeoRestrictionException())
  }

  // This cast throws if selectedTracks does not currently hold a PtmdFetcher.
  val fetcher = selectedTracks.value as PtmdFetcher
  val ptmdContainer = fetcher.fetchPtmdContainer(stream.ptmdUrl)

  // Pick streams according to user preferences
  val selection = PtmdStreamPicker.pick(
    container = ptmdContainer,
    preferences = listOf(AutoPreference("auto"))
  )

  if (selection == null) {
    events.emit(DialogAction.DownloadErrorAction)
    return Result.failure(IllegalStateException("No stream to download"))
  }

  // With a single quality group, "main" is used if present, otherwise the first track of any
  // group, and no dialog is shown.
  val track = if(selection.tracksByQuality.size == 1) {
    selection.tracksByQuality["main"]?.first()
      ?: selection.tracksByQuality.values.flatten().first()
  } else {
    // A null answer from the dialog falls back to the preferred track language, then the settings
    // language, then "main", then the first track overall.
    requestTrackSelectionCoroutine(selection) ?: run {
      // determine track to download without user interaction
      val requestedLanguage = preferredTrack?.value
        ?: settings.primaryCallback?.language
      selection.tracksByQuality[requestedLanguage]?.firstOrNull()
        ?: (selection.tracksByQuality["main"] ?: selection.tracksByQuality.values.flatten()).first()
    }
  }

  // The language is the key whose group contains the chosen track; a track found in no group is
  // labeled "main".
  val downloadLanguage = selection.tracksByQuality.entries
    .find { track in it.value }
    ?.key
    ?: "main"

  return Result.success(DownloadItem(
    request = request,
    sourceVariant = stream.variant,
    language = downloadLanguage,
    url = track.uri,
    size = track.filesize,
    captions = ptmdContainer.captions ?: emptyList()
  ))
}
