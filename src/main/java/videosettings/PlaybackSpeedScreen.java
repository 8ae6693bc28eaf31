/*
 * Lambda that calls PlayerSettingsKt.PlaybackSpeedList again with the speed, callback and modifier
 * captured at construction. The changed argument is the stored flags with bit 0 forced on, passed
 * through y0_2.u; for example, stored flags 6 become 7 first.
 */
package videosettings;

import Ed.y0_2;

import Kb.F_2;

import media.selection.PlaybackSpeed;

public final class PlaybackSpeedScreen implements Yb.p_2 {
    public final PlaybackSpeed speed;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public PlaybackSpeedScreen(PlaybackSpeed playbackSpeed, kotlin.jvm.functions.Function1 onDismiss, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.speed = playbackSpeed;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object o, Object o2) {
        runtime.Composer $composer = S.k_2.w(o);
        ((Integer) o2).getClass();
        int $changed_ = y0_2.u(this.changedFlags | 1);
        PlayerSettingsKt.PlaybackSpeedList(this.speed, this.onDismiss, this.modifier, $composer, $changed_);
        return F_2.a;
    }
}
