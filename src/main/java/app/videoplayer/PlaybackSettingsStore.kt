/*
 * Stores playback settings. Video quality and the sign-language flags are kept in
 * SharedPreferences, while playback speed, quality mode, callbacks and the changed flag are held
 * only in memory. Quality can be read directly or observed as a flow that re-emits on preference
 * changes. Speed is held in a StateFlow, so the setter and the observers share one value.
 */
package app.videoplayer

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import media.selection.PlaybackSpeed
import media.selection.QualityMode
import media.selection.VideoQuality
import app.playback.PlaybackSettings
import tracking2.TrackIdentifier

class PlaybackSettingsStore(val prefs: SharedPreferences) : PlaybackSettings {
    /**
     * Only markSettingsChanged sets this, and nothing in this class clears it.
     */
    private var settingsChanged = false
    override var primaryCallback: TrackIdentifier? = null
    override var secondaryCallback: TrackIdentifier? = null
    override var qualityMode: QualityMode = QualityMode.STANDARD

    companion object {
        private const val KEY_VIDEO_QUALITY = "app_settings_video_quality"
        private const val KEY_SIGN_LANGUAGE = "app_settings_sign_language"
        private const val KEY_SIGN_LANGUAGE_PLAYER_ONLY = "app_settings_sign_language_player_only"

        // Accepts enum names as well as older display values.
        @JvmStatic
        fun parseVideoQuality(s: String?): VideoQuality {
            if (s == null) return VideoQuality.AUTO
            return try {
                VideoQuality.valueOf(s)
            } catch (_: IllegalArgumentException) {
                // For example, "Medium" gives MEDIUM. "High", "Automatic" and any unknown string
                // all give AUTO.
                when (s) {
                    "Medium" -> VideoQuality.MEDIUM
                    "Low" -> VideoQuality.LOW
                    "High", "Automatic" -> VideoQuality.AUTO
                    else -> VideoQuality.AUTO
                }
            }
        }
    }

    /**
     * Emits the current quality mode once, so later assignments are not seen by collectors.
     */
    override fun getState(): Flow<QualityMode> = flowOf(qualityMode)

    override var videoQuality: VideoQuality
        get() {
            // A missing key reads as AUTO.
            val name = prefs.getString(KEY_VIDEO_QUALITY, VideoQuality.AUTO.name)
            return parseVideoQuality(name)
        }
        set(value) { prefs.edit().putString(KEY_VIDEO_QUALITY, value.name).apply() }

    override fun setSignLanguagePlayerOnly(value: Boolean) {
        prefs.edit().putBoolean(KEY_SIGN_LANGUAGE_PLAYER_ONLY, value).apply()
    }

    override fun markSettingsChanged() { settingsChanged = true }

    override fun isSignLanguageEnabled(): Boolean {
        // Sign language counts as enabled if either the general flag or the player-only flag is
        // set.
        return prefs.getBoolean(KEY_SIGN_LANGUAGE, false) || prefs.getBoolean(KEY_SIGN_LANGUAGE_PLAYER_ONLY, false)
    }

    /**
     * The listener is registered before the initial value is sent, so a change made in between
     * still reaches the collector.
     */
    override fun observeVideoQuality(): Flow<VideoQuality> = callbackFlow {
        val listener = VideoQualityPreferenceListener(this, this@PlaybackSettingsStore)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        if (prefs.contains(KEY_VIDEO_QUALITY)) {
            send(parseVideoQuality(prefs.getString(KEY_VIDEO_QUALITY, VideoQuality.AUTO.name)))
        } else {
            send(VideoQuality.AUTO)
        }
        // The listener stays registered until the collector cancels or the flow closes.
        awaitClose(UnregisterPreferenceListenerAction(this@PlaybackSettingsStore, listener))
    }.buffer(Channel.UNLIMITED)

    override fun isSettingsChanged(): Boolean = settingsChanged

    // The chosen speed lasts while the app runs.
    private val playbackSpeed = MutableStateFlow(PlaybackSpeed.NORMAL)

    override var videoPlaybackSpeed: PlaybackSpeed
        get() = playbackSpeed.value
        set(value) {
            playbackSpeed.value = value
        }

    /**
     * A StateFlow gives each new collector the current speed first and merges rapid updates into
     * the latest value.
     */
    override fun observeVideoPlaybackSpeed(): Flow<PlaybackSpeed> = playbackSpeed
}
