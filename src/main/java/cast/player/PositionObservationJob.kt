/*
 * Persists cast playback positions for as long as the calling coroutine runs, by sending status
 * and progress updates to SeamlessPositionUpdater and then cleaning up on cancellation.
 */
package cast.player

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlinx.coroutines.awaitCancellation

class PositionObservationJob(
	private val remoteMediaClient: RemoteMediaClient,
	private val updater: SeamlessPositionUpdater,
) {
	suspend fun observePosition(): Unit {
		val callback = object : RemoteMediaClient.Callback() {
			override fun onStatusUpdated(): Unit = updater.saveCurrentPosition(remoteMediaClient, true)
		}
		val listener = MediaPositionListener(remoteMediaClient, updater)
		try {
			remoteMediaClient.registerCallback(callback)
			// Progress updates are requested every 3000 ms until the listener is removed in
			// finally.
			remoteMediaClient.addProgressListener(listener, 3000)
			awaitCancellation()
		} finally {
			remoteMediaClient.unregisterCallback(callback)
			remoteMediaClient.removeProgressListener(listener)
			// Cached fallback positions are dropped once observation ends.
			updater.savedPositions.clear()
		}
	}
}
