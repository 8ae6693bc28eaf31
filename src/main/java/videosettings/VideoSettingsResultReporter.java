/*
 * Action that reads the current quality and speed from two MutableStates and passes them to the
 * result callback as one VideoSettingsSelectionResult. The values are read when b runs, not at
 * construction, so any change made to the states beforehand is included.
 */
package videosettings;

import Kb.F_2;

import androidx.compose.runtime.MutableState;

import media.selection.PlaybackSpeed;
import media.selection.VideoQuality;

public final class VideoSettingsResultReporter implements Yb.a_2 {
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.runtime.MutableState qualityState;
    public final androidx.compose.runtime.MutableState speedState;

    public VideoSettingsResultReporter(kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState qualityState, androidx.compose.runtime.MutableState speedState) {
        this.onResult = onResult;
        this.qualityState = qualityState;
        this.speedState = speedState;
    }

    @Override
    public final Object b() {
        VideoQuality selectedQuality = (VideoQuality) this.qualityState.getValue();
        PlaybackSpeed selectedSpeed = (PlaybackSpeed) this.speedState.getValue();
        this.onResult.invoke(new VideoSettingsSelectionResult(selectedQuality, selectedSpeed));
        return F_2.a;
    }
}
