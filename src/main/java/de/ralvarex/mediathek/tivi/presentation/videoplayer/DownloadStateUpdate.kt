package de.ralvarex.mediathek.tivi.presentation.videoplayer

import app.downloads.GetDownloadStateCoroutine
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoContentDataModel
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoType
import download.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoDetailsViewModel.updateDownloadState(videoContent: VideoContentDataModel?) {
    // Falls back to the content of the current Loaded state when no content is passed; with
    // neither present, the download state is left untouched.
    val currentUiState = videoContent ?: (_uiState.value as? VideoDetailsUiState.Loaded)?.data?.videoContent ?: return
    val target = currentUiState.mainVideoContent?.httpZdfDeRelsTarget

    // The repository lookup runs on the IO dispatcher; a missing id is queried as an empty string.
    val downloadState = withContext(Dispatchers.IO) {
        GetDownloadStateCoroutine(
            downloadRepository = downloadRepository,
            videoId = currentUiState.id ?: ""
        )
    }

    // Order matters: a finished or running download wins over every availability check, so a saved
    // video still shows as downloaded after its stream template is gone.
    val downloadUIState = when {
        downloadState == DownloadState.STATUS_FINISHED -> {
            RecordStore.Downloaded
        }

        downloadState == DownloadState.STATUS_DOWNLOADING -> {
            RecordStore.Downloading(0)
        }

        // A missing stream template or the live teaser profile rules out downloading, even if
        // default or dgs streams exist.
        target?.httpZdfDeRelsStreamsPtmdTemplate.isNullOrEmpty() ||
                    currentUiState.mainVideoContent?.httpZdfDeRelsTarget?.profile ==
                    "http://ralvarex.de/rels/content/content-video-live-tivi-app-teaser" -> {
            RecordStore.Unavailable
        }

        (target?.streams?.default != null || target?.streams?.dgs != null)
                    && currentUiState.currentVideoType != VideoType.LIVE -> {
            RecordStore.Available
        }

        else -> {
            RecordStore.Unavailable
        }
    }

    _downloadUiState.value = downloadUIState
}
