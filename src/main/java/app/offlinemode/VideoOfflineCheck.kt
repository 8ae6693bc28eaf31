/*
 * Matches the video details destination unless the video was opened as an offline video and also
 * has a download record.
 */
package app.offlinemode

import android.os.Bundle
import app.downloads.DownloadSyncHandler
import de.ralvarex.mediathek.tivi.R

class VideoOfflineCheck(private val repository: DownloadSyncHandler) :
    DestinationMatcher(R.id.videoDetailsFragment) {
    override suspend fun matches(destinationId: Int, args: Bundle?): Boolean {
        val videoId = args?.getString("videoId")
        val isOfflineVideo = args?.getBoolean("openedAsOfflineVideo") == true

        return if (super.matches(destinationId, args).not()) false else {
            // Without args the flag is false, so the base match alone decides.
            repository.queryDownloads(videoId.orEmpty()) == null || isOfflineVideo.not()
        }
    }
}
