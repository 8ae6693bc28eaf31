/*
 * Thin bridge from the settings sheet to PlaybackSettings: select copies the chosen quality and
 * then the speed into the settings properties, and nothing else is stored here.
 */
package app.player

import app.playback.PlaybackSettings
import videosettings.VideoSettingsSelectionResult

/**
 * The player's video settings as the settings sheet shows and changes them: the stored quality and
 * speed, which the player follows.
 */
class VideoSettingsController(@JvmField val playbackSettings: PlaybackSettings) {
    /** Writes the sheet's chosen quality and speed to the playback settings. */
    fun select(selection: VideoSettingsSelectionResult) {
        playbackSettings.videoQuality = selection.videoQuality
        playbackSettings.videoPlaybackSpeed = selection.playbackSpeed
    }
}
