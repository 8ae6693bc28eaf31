// Stands for androidx.compose.animation.core.AnimationSpecKt (R8 name w.n_2): c = tween(durationMillis) with R8's
// default mask (bits 2 and 4: delay and easing left at their defaults).
package w;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class n_2 {
    private n_2() {
    }

    public static <T> TweenSpec<T> c(int durationMillis, int mask, Easing easing) {
        // Delay is always 0 here whatever the mask; a null easing gives FastOutSlowInEasing.
        return AnimationSpecKt.tween(durationMillis, 0, (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
