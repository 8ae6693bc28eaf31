/*
 * Value pair of a chosen video quality and playback speed, with equality, hashing and a text form
 * all built from both fields.
 */
package videosettings;

import media.selection.PlaybackSpeed;
import media.selection.VideoQuality;

public final class VideoSettingsSelectionResult {
    public final VideoQuality videoQuality;
    public final PlaybackSpeed playbackSpeed;

    public VideoSettingsSelectionResult(VideoQuality videoQuality, PlaybackSpeed playbackSpeed) {
        Zb.n_2.f(videoQuality, "videoQuality");
        Zb.n_2.f(playbackSpeed, "playbackSpeed");
        this.videoQuality = videoQuality;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof VideoSettingsSelectionResult)) {
            return false;
        }
        VideoSettingsSelectionResult videoSettingsSelectionResult = (VideoSettingsSelectionResult) p1;
        // Fields are compared by reference, so two results are equal only when they hold the very
        // same quality and speed objects.
        return this.videoQuality == videoSettingsSelectionResult.videoQuality && this.playbackSpeed == videoSettingsSelectionResult.playbackSpeed;
    }

    @Override
    public final int hashCode() {
        // The hash is the quality hash times 31 plus the speed hash; for example, hashes 2 and 5
        // give 67.
        int iHashCode = this.videoQuality.hashCode() * 31;
        return this.playbackSpeed.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "VideoSettingsSelectionResult(videoQuality=" + this.videoQuality + ", playbackSpeed=" + this.playbackSpeed + ")";
    }
}
