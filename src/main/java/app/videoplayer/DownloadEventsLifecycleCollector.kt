/*
 * Feeds each downloadStatus value from the fragment's view model to a DownloadStateCollector for
 * that fragment.
 */
package app.videoplayer

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment

class DownloadEventsLifecycleCollector(
    private val fragment: VideoDetailsFragment
) {
    suspend fun collect() {
        fragment.videoDetailsViewModel.downloadStatus.collect(DownloadStateCollector(fragment))
    }
}
