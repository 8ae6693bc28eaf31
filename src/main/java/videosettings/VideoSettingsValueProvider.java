/*
 * No-argument action with two behaviours chosen by class id. Id 0 passes SettingsScreen.Quality to
 * the stored function. Any other id reads a media3 Format from a State and returns its frameRate
 * boxed as a Float, or the Integer 0 when the state holds null, so callers must accept either
 * type.
 */
package videosettings;

import Kb.F_2;

import androidx.compose.runtime.State;

public final class VideoSettingsValueProvider implements Yb.a_2 {
    // Selects which of the bundled actions this instance runs.
    public final int $classId;
    public final Object $onNavigate;

    public VideoSettingsValueProvider(int $constructor_marker, Object $onNavigate) {
        this.$classId = $constructor_marker;
        this.$onNavigate = $onNavigate;
    }

    @Override
    public final Object b() {
        switch (this.$classId) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.$onNavigate).invoke(SettingsScreen.Quality);
                return F_2.a;

            default:
                androidx.media3.common.Format speedSetting = (androidx.media3.common.Format) ((androidx.compose.runtime.State) this.$onNavigate).getValue();
                Object f = speedSetting != null ? (Object) Float.valueOf(speedSetting.frameRate) : Integer.valueOf(0);
                return f;
        }
    }
}
