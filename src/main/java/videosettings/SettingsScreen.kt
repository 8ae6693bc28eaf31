/*
 * Names the pages the sheet can switch between. Initial is the page it returns to after a quality
 * or speed is picked.
 */
package videosettings

import de.ralvarex.mediathek.tivi.R

/** The pages of the video settings sheet, each with the title shown above it. */
enum class SettingsScreen(@JvmField val label: Int) {
    Initial(R.string.video_settings_title),
    Quality(R.string.video_settings_quality),
    PlaybackSpeed(R.string.video_settings_playback_speed),
}
