/*
 * On every global layout pass, checks whether the watched group is shorter than its root view by
 * more than 200 dp, converted to pixels for the context. The callback gets true when it is and
 * false otherwise, and it fires on each pass even when the answer has not changed.
 */
package ui.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewGroup group;
    public final Context context;
    public final Function1 callback;

    public KeyboardVisibilityListener(final ViewGroup group, final Context ctx, final Function1 callback) {
        this.group = group;
        this.context = ctx;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        View group = this.group;
        int heightDiff = group.getRootView().getHeight() - group.getHeight();
        int contentViewTop = KeyboardUtils.dpToPx(context, 200.0F);

        Function1 callback = this.callback;

        if (heightDiff > contentViewTop) {
            callback.invoke(Boolean.TRUE);
        } else {
            callback.invoke(Boolean.FALSE);
        }
    }
}
