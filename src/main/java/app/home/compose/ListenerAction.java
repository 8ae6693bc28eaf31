/*
 * Calls timelineData() on every invoke and returns the result uncached, so each request gets what
 * the listener builds at that moment.
 */
package app.home.compose;

import kotlin.jvm.functions.Function0;
import scene.ScenePresenterListener;

/**
 * Hands the timeline bar the listener's current data each time the bar asks for it.
 */
public final class ListenerAction implements Function0 {
    public final ScenePresenterListener listener;

    public ListenerAction(ScenePresenterListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        return this.listener.timelineData();
    }
}
