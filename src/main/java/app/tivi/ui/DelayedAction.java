/*
 * Runnable chosen by kind that acts on a stored target. Kind 0 hides a LottieAnimationView, and
 * any other kind sets an AtomicBoolean to true.
 */
package app.tivi.ui;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((LottieAnimationView) this.target).setVisibility(8);
                return;
            default:
                ((AtomicBoolean) this.target).set(true);
                return;
        }
    }
}
