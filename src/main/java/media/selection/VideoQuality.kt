package media.selection

import de.ralvarex.mediathek.tivi.R

/**
 * Names the video quality choices, each carrying two string resource ids: a short label and a
 * longer description.
 */
enum class VideoQuality(@JvmField val label: Int, @JvmField val description: Int) {
    AUTO(R.string.video_quality_auto, R.string.video_quality_auto_description),
    MEDIUM(R.string.video_quality_medium, R.string.video_quality_medium_description),
    LOW(R.string.video_quality_low, R.string.video_quality_low_description),
}
