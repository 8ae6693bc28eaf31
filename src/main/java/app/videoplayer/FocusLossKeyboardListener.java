/*
 * Hides the video details fragment's soft keyboard whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package app.videoplayer;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

import ui.util.KeyboardUtils;

public final class FocusLossKeyboardListener implements View.OnFocusChangeListener {
    public final VideoDetailsFragment fragment;

    public FocusLossKeyboardListener(VideoDetailsFragment videoDetailsFragment) {
        this.fragment = videoDetailsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // requireActivity throws IllegalStateException if focus is lost while the fragment is
            // detached.
            VideoDetailsFragment videoDetailsFragment = this.fragment;
            KeyboardUtils.hideKeyboard(videoDetailsFragment.requireActivity(), videoDetailsFragment.getView());
        }
    }
}
