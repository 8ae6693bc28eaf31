package app.download

import app.download.DownloadDialogHandler.DialogAction
import app.download.DownloadDialogHandler.UserInput.TrackSelectedAnswer
import app.player.PtmdStreamPicker.PtmdSelection
import media.track.QualityTrack
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Asynchronously request track selection from user
 *
 * @param selection holder instance to pick stream URL from selected audio track
 */
internal suspend fun DownloadDialogHandler.requestTrackSelectionCoroutine(
  selection: PtmdSelection
): QualityTrack? = coroutineScope {
  // The answer collector starts before the dialog event is emitted so a fast reply is not lost.
  val trackSelectedDeferred = async {
    answers.first()
  }
  events.emit(DialogAction.ChooseTrackAction(selection))
  val trackAnswer = trackSelectedDeferred.await()
  // Any answer type other than TrackSelectedAnswer, such as a cancel, yields null.
  return@coroutineScope if (trackAnswer is TrackSelectedAnswer) {
    trackAnswer.track
  } else {
    null
  }
}
