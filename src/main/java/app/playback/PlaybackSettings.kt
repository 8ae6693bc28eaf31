/*
 * Contract for the player's stored playback choices. The mutable properties hold the current
 * callbacks, quality mode, quality and speed, while getState and the observe methods expose them
 * as Flows, so collectors can follow changes instead of polling the properties.
 */
package app.playback

import kotlinx.coroutines.flow.Flow
import media.selection.PlaybackSpeed
import media.selection.QualityMode
import media.selection.VideoQuality
import tracking2.TrackIdentifier

interface PlaybackSettings {
    var primaryCallback: TrackIdentifier?
    var secondaryCallback: TrackIdentifier?
    var qualityMode: QualityMode
    var videoQuality: VideoQuality
    var videoPlaybackSpeed: PlaybackSpeed

    fun getState(): Flow<QualityMode>

    fun setSignLanguagePlayerOnly(value: Boolean)

    fun markSettingsChanged()

    fun isSignLanguageEnabled(): Boolean

    fun observeVideoQuality(): Flow<VideoQuality>

    fun observeVideoPlaybackSpeed(): Flow<PlaybackSpeed>

    fun isSettingsChanged(): Boolean
}
