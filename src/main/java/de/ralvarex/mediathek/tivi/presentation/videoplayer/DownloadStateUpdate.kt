/*
 * Decides which download button state the video details screen shows and writes it to the view
 * model's downloadUiState. The stored download status is read from the repository off the main
 * thread first. Stream data and the video type only matter when no download is finished or
 * running.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import app.downloads.GetDownloadStateCoroutine
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoContentDataModel
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoType
import download.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoDetailsViewModel.updateDownloadState(videoContent: VideoContentDataModel?) {
    // The passed content wins; otherwise the details in the current UI state are used, and with
    // neither the function returns without touching downloadUiState.
    val currentUiState = videoContent ?: uiState.value.contentOrNull()?.videoDetails ?: return
    val target = currentUiState.mainVideoContent?.httpZdfDeRelsTarget

    // The repository lookup runs on Dispatchers.IO; a missing id is passed as an empty string.
    val downloadState = withContext(Dispatchers.IO) {
        GetDownloadStateCoroutine(
            repository = downloadRepository,
            mediaId = currentUiState.id ?: ""
        )()
    }

    // Branches are tested top to bottom, so a finished or running download is shown even when the
    // video has no stream template.
    val downloadUIState = when {
        downloadState == DownloadState.STATUS_FINISHED -> {
            DownloadUiState.Finished
        }

        downloadState == DownloadState.STATUS_DOWNLOADING -> {
            // Progress always starts at 0 here.
            DownloadUiState.Downloading(0)
        }

        target?.httpZdfDeRelsStreamsPtmdTemplate.isNullOrEmpty() ||
                    currentUiState.mainVideoContent?.httpZdfDeRelsTarget?.profile ==
                    "http://ralvarex.de/rels/content/content-video-live-tivi-app-teaser" -> {
            DownloadUiState.Unavailable
        }

        (target?.streams?.default != null || target?.streams?.dgs != null)
                    && currentUiState.currentVideoType != VideoType.LIVE -> {
            DownloadUiState.Available
        }

        else -> {
            DownloadUiState.Unavailable
        }
    }

    downloadUiState.value = downloadUIState
}
