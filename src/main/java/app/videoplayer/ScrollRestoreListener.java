/*
 * After the first layout of the view it is attached to, it unregisters itself and passes the
 * binding's scroll view's current vertical offset to updateScrollPosition, or 0 when the binding
 * has no scroll view. This updates the scroll-dependent state once, without waiting for a scroll
 * event.
 */
package app.videoplayer;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsBinding;

public final class ScrollRestoreListener implements View.OnLayoutChangeListener {
    public final VideoDetailsBinding binding;

    public ScrollRestoreListener(VideoDetailsBinding videoDetailsBinding) {
        this.binding = videoDetailsBinding;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        changedView.removeOnLayoutChangeListener(this);
        VideoDetailsBinding videoDetailsBinding = binding;
        View scrollView = videoDetailsBinding.getScrollView();
        videoDetailsBinding.updateScrollPosition(scrollView != null ? scrollView.getScrollY() : 0);
    }
}
