/*
 * Lambda that calls PlayerSettingsKt.QualityList again with the stored quality, callback and
 * modifier. Before the call, it sets bit 0 of the stored flags and passes the result through
 * y0_2.u as the changed value; for example, flags 0 become 1.
 */
package videosettings;

import Ed.y0_2;

import Kb.F_2;

import media.selection.VideoQuality;

public final class QualityScreen implements Yb.p_2 {
    public final VideoQuality quality;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public QualityScreen(VideoQuality videoQuality, kotlin.jvm.functions.Function1 onDismiss, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.quality = videoQuality;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object o, Object o2) {
        runtime.Composer $composer = S.k_2.w(o);
        ((Integer) o2).getClass();
        int $changed_ = y0_2.u(this.changedFlags | 1);
        PlayerSettingsKt.QualityList(this.quality, this.onDismiss, this.modifier, $composer, $changed_);
        return F_2.a;
    }
}
