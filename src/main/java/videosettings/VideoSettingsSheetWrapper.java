/*
 * Lambda that calls PlayerSettingsKt.SettingsDialog again with the stored quality, speed, result
 * callback and modifier. It checks that the second argument is an Integer, then forces bit 0 of
 * the stored flags and passes them through y0_2.u as the changed value; for example, flags 8
 * become 9.
 */
package videosettings;

import Ed.y0_2;

import Kb.F_2;

import media.selection.PlaybackSpeed;
import media.selection.VideoQuality;

public final class VideoSettingsSheetWrapper implements Yb.p_2 {
    public final VideoQuality quality;
    public final PlaybackSpeed speed;
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public VideoSettingsSheetWrapper(VideoQuality videoQuality, PlaybackSpeed playbackSpeed, kotlin.jvm.functions.Function1 onResult, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.quality = videoQuality;
        this.speed = playbackSpeed;
        this.onResult = onResult;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object o, Object o2) {
        runtime.Composer $composer = S.k_2.w(o);
        ((Integer) o2).getClass();
        int $changed_ = y0_2.u(this.changedFlags | 1);
        PlayerSettingsKt.SettingsDialog(this.quality, this.speed, this.onResult, this.modifier, $composer, $changed_);
        return F_2.a;
    }
}
