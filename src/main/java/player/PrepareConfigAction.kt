package player

import androidx.media3.common.Player
import app.highlights.HighlightsState
import app.highlights.load

/**
 * Prepares the player from the given MediaItem and configuration.
 */
internal suspend fun <VideoConfig : MediaItem> PlayerManager<VideoConfig>.prepareForConfig(
    mediaItem: VideoConfig,
    configProvider: ConfigProvider?,
) {
    // The current player is read before loading, because loadMedia may change what the pool holds.
    val currentPlayer = playerPool.getCurrent()
    val playerEngine = currentPlayer?.player
    // An enabled item is prepared right away; a disabled one only when there is no player or it is idle.
    val shouldPrepareVideoPlayerForPendingConfig =
        mediaItem.autoPlay == MediaItem.AutoPlay.ENABLED ||
            (
                mediaItem.autoPlay == MediaItem.AutoPlay.DISABLED &&
                    (playerEngine == null || playerEngine.playbackState == Player.STATE_IDLE)
                )
    // A live engine forces a load even when the item is not prepared right away.
    val shouldLoad =
        shouldPrepareVideoPlayerForPendingConfig ||
            playerEngine?.isCurrentMediaItemLive == true

    val liveDesc = loadMedia(mediaItem, shouldLoad)

    val newSource = mediaItem.highlightSource
    // The highlight state is only reset (and the new source's scenes loaded) when the source
    // changes, so unchanged items keep the highlights they already have.
    if (highlightData.source != newSource) {
        highlightData.source = newSource
        highlightData._state.value = HighlightsState.NotExisting.INSTANCE
        highlightData.load()
    }

    // Without immediate preparation the media is loaded but playback is neither started nor set to
    // play.
    if (!shouldPrepareVideoPlayerForPendingConfig) return
    startPlayback(mediaItem, liveDesc, configProvider)
    // The pool is read again because startPlayback may have replaced the current player.
    playerPool.getCurrent()?.player?.playWhenReady = true
}
