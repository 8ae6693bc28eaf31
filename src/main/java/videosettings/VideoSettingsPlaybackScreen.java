/*
 * Lambda that calls PlayerSettingsKt.SettingsPage again with the current settings screen, quality,
 * speed and the three callbacks stored at construction. The second argument is unboxed as an
 * Integer, so a non-Integer fails. The changed value is the stored flags with bit 0 set, passed
 * through y0_2.u; for example, flags 4 become 5.
 */
package videosettings;

import Ed.y0_2;

import Kb.F_2;

import media.selection.PlaybackSpeed;
import media.selection.VideoQuality;

public final class VideoSettingsPlaybackScreen implements Yb.p_2 {
    public final SettingsScreen state;
    public final VideoQuality quality;
    public final PlaybackSpeed speed;
    public final kotlin.jvm.functions.Function1 onQualityClick;
    public final kotlin.jvm.functions.Function1 onSpeedClick;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final int changedFlags;

    public VideoSettingsPlaybackScreen(SettingsScreen settingsScreen, VideoQuality videoQuality, PlaybackSpeed playbackSpeed, kotlin.jvm.functions.Function1 onQualityClick, kotlin.jvm.functions.Function1 onSpeedClick, kotlin.jvm.functions.Function1 onDismiss, int changedFlags) {
        this.state = settingsScreen;
        this.quality = videoQuality;
        this.speed = playbackSpeed;
        this.onQualityClick = onQualityClick;
        this.onSpeedClick = onSpeedClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object o, Object o2) {
        runtime.Composer $composer = S.k_2.w(o);
        ((Integer) o2).intValue();
        int $changed_ = y0_2.u(this.changedFlags | 1);
        PlayerSettingsKt.SettingsPage(this.state, this.quality, this.speed, this.onQualityClick, this.onSpeedClick, this.onDismiss, $composer, $changed_);
        return F_2.a;
    }
}
