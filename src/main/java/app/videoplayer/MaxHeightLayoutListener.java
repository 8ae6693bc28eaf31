/*
 * Caps the handheld player's height once, after the first layout of the view this listener is
 * attached to. It takes that view's laid-out height and subtracts the top system bar inset and the
 * bottom navigation bar inset from the player's root window insets. It keeps 80 percent of the
 * rest and divides by display density before calling setMaxHeight.
 */
package app.videoplayer;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView;

import kotlin.jvm.internal.Intrinsics;

public final class MaxHeightLayoutListener implements View.OnLayoutChangeListener {
    public final DorlafenHandheldView view;

    public MaxHeightLayoutListener(DorlafenHandheldView dorlafenHandheldView) {
        this.view = dorlafenHandheldView;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregisters first, so the cap is computed from the first layout only and later layouts
        // do not recompute it.
        changedView.removeOnLayoutChangeListener(this);
        int height = changedView.getHeight();
        DorlafenHandheldView dorlafenHandheldView = this.view;
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(dorlafenHandheldView);
        int bottomInset = 0;
        Insets systemBarInsets;
        Insets navigationBarInsets;
        // 519 = system bars inset types, 2 = navigation bars
        int topInset = (windowInsets == null || (systemBarInsets = windowInsets.getInsets(519)) == null) ? 0 : systemBarInsets.top;
        if (windowInsets != null && (navigationBarInsets = windowInsets.getInsets(2)) != null) {
            bottomInset = navigationBarInsets.bottom;
        }
        // Missing insets count as 0; for example, a height of 2000 px with insets of 100 and 100
        // gives 1800 * 0.8 = 1440.
        int maxHeight = (int) (((height - topInset) - bottomInset) * 0.8f);
        Context context = dorlafenHandheldView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Dividing by density turns pixels into density-independent units; for example, 1440 at
        // density 3.0 becomes 480, and the int cast truncates fractions.
        dorlafenHandheldView.setMaxHeight((int) (maxHeight / context.getResources().getDisplayMetrics().density));
    }
}
