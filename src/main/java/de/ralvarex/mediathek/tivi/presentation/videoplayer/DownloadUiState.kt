package de.ralvarex.mediathek.tivi.presentation.videoplayer

sealed class DownloadUiState {
    object Idle : DownloadUiState()

    object Available : DownloadUiState()

    object Unavailable : DownloadUiState()

    data class Downloading(val progress: Int) : DownloadUiState()

    object Finished : DownloadUiState()
}
