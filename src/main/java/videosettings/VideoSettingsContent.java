/*
 * Lambda that calls PlayerSettingsKt.MainSettingsMenu again with the quality, speed, the two click
 * callbacks and the modifier captured at construction. The second argument must be an Integer. The
 * stored flags have bit 0 forced on and pass through y0_2.u before the call; for example, flags 2
 * become 3.
 */
package videosettings;

import Ed.y0_2;

import Kb.F_2;

import media.selection.PlaybackSpeed;
import media.selection.VideoQuality;

public final class VideoSettingsContent implements Yb.p_2 {
    public final VideoQuality quality;
    public final PlaybackSpeed speed;
    public final kotlin.jvm.functions.Function0 onQualityClick;
    public final kotlin.jvm.functions.Function0 onSpeedClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public VideoSettingsContent(VideoQuality videoQuality, PlaybackSpeed playbackSpeed, kotlin.jvm.functions.Function0 onQualityClick, kotlin.jvm.functions.Function0 onSpeedClick, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.quality = videoQuality;
        this.speed = playbackSpeed;
        this.onQualityClick = onQualityClick;
        this.onSpeedClick = onSpeedClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object o, Object o2) {
        runtime.Composer $composer = S.k_2.w(o);
        ((Integer) o2).getClass();
        int $changed_ = y0_2.u(this.changedFlags | 1);
        PlayerSettingsKt.MainSettingsMenu(this.quality, this.speed, this.onQualityClick, this.onSpeedClick, this.modifier, $composer, $changed_);
        return F_2.a;
    }
}
