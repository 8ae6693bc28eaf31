/*
 * Creates a KeyboardVisibilityListener for a view group and registers it with the group's current
 * ViewTreeObserver. The listener is returned and stays registered until it is removed; nothing
 * here unregisters it.
 */
package ui.util;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutListenersKt {
    public static final KeyboardVisibilityListener addKeyboardVisibilityListener(final ViewGroup viewGroup, final Context context, final Function1<? super Boolean, kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        KeyboardVisibilityListener listener = new KeyboardVisibilityListener(viewGroup, context, callback);
        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return listener;
    }
}
