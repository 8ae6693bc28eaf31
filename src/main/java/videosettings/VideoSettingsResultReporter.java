package videosettings;

import Kb.F_2;

import S.q0_2;

import media.selection.PlaybackSpeed;
import media.selection.VideoQuality;

public final class VideoSettingsResultReporter implements Yb.a_2 {
    public final Yb.l_2 onResult;
    public final q0_2 qualityState;
    public final q0_2 speedState;

    public VideoSettingsResultReporter(Yb.l_2 onResult, q0_2 qualityState, q0_2 speedState) {
        this.onResult = onResult;
        this.qualityState = qualityState;
        this.speedState = speedState;
    }

    /**
     * Reads both states at the moment of the call, so the result reflects the latest selection.
     */
    @Override
    public final Object b() {
        VideoQuality selectedQuality = (VideoQuality) this.qualityState.getValue();
        PlaybackSpeed selectedSpeed = (PlaybackSpeed) this.speedState.getValue();
        this.onResult.d(new VideoSettingsSelectionResult(selectedQuality, selectedSpeed));
        return F_2.a;
    }
}
