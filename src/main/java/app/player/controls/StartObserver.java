/*
 * LifecycleEventObserver wrapping one Function0; RecommendationEffect variant 0 attaches it to a
 * lifecycle owner.
 */
package app.player.controls;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * Invokes the callback each time the lifecycle reaches ON_START.
 */
public final class StartObserver implements LifecycleEventObserver {
    public final Function0 $onStart;

    public StartObserver(Function0 onStart) {
        this.$onStart = onStart;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event, such as ON_RESUME or ON_STOP, is ignored; a later ON_START after a
        // stop runs the callback again.
        if (event == Lifecycle.Event.ON_START) {
            this.$onStart.invoke();
        }
    }
}
