/*
 * Loading and Hidden are singletons, Error keeps its throwable and Content its data; contentOrNull
 * returns the content for Content and null for every other state.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import app.videoplayer.VideoDetailsContent

sealed class VideoDetailsUiState {
    object Loading : VideoDetailsUiState()

    object Hidden : VideoDetailsUiState()

    data class Error(val throwable: Throwable) : VideoDetailsUiState()

    data class Content(val content: VideoDetailsContent) : VideoDetailsUiState()

    fun contentOrNull(): VideoDetailsContent? = (this as? Content)?.content
}
