// Stands for androidx.compose.animation.core.AnimateAsStateKt (R8 name w.h_2): a = animateFloatAsState(targetValue,
// animationSpec, label); R8 dropped visibilityThreshold and finishedListener (always default), handed on to AnimateAdapter; mask bit 1 = the default spec (spring).
package w;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class h_2 {
    private h_2() {
    }

    public static State<Float> a(float targetValue, AnimationSpec<Float> animationSpec, String label, Composer composer, int changed, int mask) {
        return AnimateAdapter.a(targetValue, (mask & 2) != 0 ? null : animationSpec, label, S.k_2.r(composer), 0);
    }
}
