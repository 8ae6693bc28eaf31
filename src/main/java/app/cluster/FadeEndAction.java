/*
 * End action for a fade: once the animation ends it makes the view INVISIBLE if the fade was
 * towards hidden, then runs the optional callback, skipping it when null.
 */
package app.cluster;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FadeEndAction implements Runnable {
    public final boolean $visible;
    public final View $view;
    public final Function0 $callback;

    public FadeEndAction(boolean visible, View view, Function0 callback) {
        this.$visible = visible;
        this.$view = view;
        this.$callback = callback;
    }

    @Override
    public final void run() {
        if (!$visible) {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            $view.setVisibility(View.INVISIBLE);
        }

        if ($callback != null) {
            $callback.invoke();
        }
    }
}
