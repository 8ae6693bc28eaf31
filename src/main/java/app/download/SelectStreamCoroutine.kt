/*
 * Turns a media item into a download request, picks one of its stream sources with StreamSelector
 * and hands the request, stream and preferred audio track type to processDownload.
 */
package app.download

import app.player2.StreamSelector
import download.DownloadVideo
import player.MediaItem

internal suspend fun DownloadDialogHandler.selectStreamCoroutine(
  item: MediaItem
): Result<DownloadItem?> {
  val request = DownloadVideo(item.id, item.metaData?.title)

  val playableStreams =
    item.sources.filterIsInstance<MediaItem.Stream>()

  // Select stream
  val stream = StreamSelector.selectStream(
    settings, playableStreams, item.sourceVariantSelection
  )

  // A null or non-stream pick ends here as a failure.
  if (stream !is MediaItem.Stream) {
    return Result.failure(IllegalStateException("Cannot select any stream!"))
  }

  // Stays null when the item has no initial track selection.
  val preferredTrack = item.initialTrackSelection?.audioTrackType
  return processDownload(request, stream, preferredTrack)
}
