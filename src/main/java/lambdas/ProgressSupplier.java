/*
 * b reads the Animatable's current value on each call, so a caller polling it follows the
 * animation as it runs instead of keeping a fixed snapshot.
 */
package lambdas;

import androidx.compose.animation.core.Animatable;

/**
 * R8's merged progress suppliers; kind 1 (the next-video countdown) reads the countdown's animated progress.
 */
public final class ProgressSupplier implements Yb.a_2 {
    public final int kind;
    public final Animatable progress;

    public ProgressSupplier(int kind, Animatable progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object b() {
        return this.progress.getValue();
    }
}
