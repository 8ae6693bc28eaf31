package app.videoplayer

import app.download.DownloadDialogHandler
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(private val f: VideoDetailsFragment) : FlowCollector<DownloadDialogHandler.DialogAction> {
    /**
     * Track and override requests are answered with exactly one result, so the download flow
     * waiting on it can continue.
     */
    override suspend fun emit(value: DownloadDialogHandler.DialogAction) {
        when (value) {
            is DownloadDialogHandler.DialogAction.ChooseTrackAction -> {
                // The chosen track from the fragment's picker is wrapped as TrackSelectedAnswer and sent
                // back to the download helper.
                f.videoDetailsViewModel.downloadViewModelHelper.answers.emit(
                    DownloadDialogHandler.UserInput.TrackSelectedAnswer(
                        f.chooseTrack(
                            value.selection
                        )
                    )
                )
            }

            is DownloadDialogHandler.DialogAction.ConfirmOverrideAction -> {
                // Override needs no payload; emitting the result alone means the user agreed to
                // replace the existing download.
                f.videoDetailsViewModel.downloadViewModelHelper.answers.emit(DownloadDialogHandler.UserInput.DeleteExistingFileAnswer())
            }

            else -> Unit
        }
    }
}
