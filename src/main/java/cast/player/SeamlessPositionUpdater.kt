/*
 * Stores the current playback position of a cast stream through QueryResolver.fetchRange, skipping
 * live streams and streams in an ad break. savedPositions holds fallback positions per contentId,
 * and each entry is removed once its position has been stored.
 */
package cast.player

import app.seamless.QueryResolver
import kotlinx.coroutines.CoroutineScope as ScopeHolder
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SeamlessPositionUpdater(
	private val seamlessPositionStore: QueryResolver,
	coroutineScope: ScopeHolder,
) {
	private val coroutineScope: CoroutineScope = coroutineScope
	val savedPositions: MutableMap<String, Long> = mutableMapOf()
	fun saveCurrentPosition(remoteMediaClient: RemoteMediaClient, fromMediaCallback: Boolean): Unit {
		val mediaInfo: MediaInfo? = remoteMediaClient.mediaInfo
		if (mediaInfo != null && mediaInfo.streamType != MediaInfo.STREAM_TYPE_LIVE && remoteMediaClient.mediaStatus?.adBreakStatus == null) {
			val playerState: Int = remoteMediaClient.playerState
			val eventWhichTriggeredFinish: Boolean =
				playerState == MediaStatus.PLAYER_STATE_IDLE && remoteMediaClient.idleReason == MediaStatus.IDLE_REASON_FINISHED
			val eventWhichTriggeredCancel: Boolean =
				playerState == MediaStatus.PLAYER_STATE_IDLE && remoteMediaClient.idleReason == MediaStatus.IDLE_REASON_CANCELED
			val isPauseEvent: Boolean = playerState == MediaStatus.PLAYER_STATE_PAUSED
			// Status callbacks save only on pause, finish or cancel; any caller passing false
			// saves on every call.
			if (!fromMediaCallback || isPauseEvent || eventWhichTriggeredFinish || eventWhichTriggeredCancel) {
				val contentId: String = mediaInfo.contentId
				val streamDuration: Duration = mediaInfo.streamDuration.toDuration(DurationUnit.MILLISECONDS)
				// A finished stream stores its full duration. Otherwise the approximate position
				// is used if positive, then the cached entry, then zero; for example, position 0
				// with savedPositions[id] = 42000 stores 42 s.
				val currentContentPosition: Duration = if (eventWhichTriggeredFinish)
					streamDuration
				else remoteMediaClient.approximateStreamPosition.toDuration(DurationUnit.MILLISECONDS).takeIf { it.isPositive() }
					?: savedPositions[contentId]?.toDuration(DurationUnit.MILLISECONDS) ?: 0.toDuration(DurationUnit.MILLISECONDS)
				val coroutineScope: CoroutineScope = coroutineScope
				// The store runs in the injected scope; the cache entry is removed only after
				// fetchRange returns.
				coroutineScope.launch {
					val updater: SeamlessPositionUpdater = this@SeamlessPositionUpdater
					updater.seamlessPositionStore.fetchRange(contentId, currentContentPosition, streamDuration)
					updater.savedPositions.remove(contentId)
				}
			}
		}
	}
}
