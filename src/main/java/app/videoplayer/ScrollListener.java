/*
 * Forwards each vertical scroll offset of the watched view to the video detail binding's
 * updateScrollPosition; horizontal and previous offsets are ignored.
 */
package app.videoplayer;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsBinding;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final VideoDetailsBinding binding;

    public ScrollListener(VideoDetailsBinding videoDetailsBinding) {
        this.binding = videoDetailsBinding;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        binding.updateScrollPosition(scrollY);
    }
}
