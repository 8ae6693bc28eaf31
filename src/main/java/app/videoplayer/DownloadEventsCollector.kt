/*
 * Collects the details view model's download events only while the fragment is at least started,
 * relaunching collection each time it starts again.
 */
package app.videoplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment

/**
 * A helper class to launch [DownloadEventsLifecycleCollector].
 */
class DownloadEventsCollector(
    private val f: VideoDetailsFragment
) {
    suspend fun collect() {
        f.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DownloadEventsLifecycleCollector(f).collect()
        }
    }
}
