/*
 * Keeps the view model's comment-editing flag in step with a view's focus and hides the soft
 * keyboard when focus is lost.
 */
package app.videoplayer;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsUiState;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

import ui.util.KeyboardUtils;

public final class VideoDetailsFocusListener implements View.OnFocusChangeListener {
    public final VideoDetailsFragment fragment;

    public VideoDetailsFocusListener(VideoDetailsFragment videoDetailsFragment) {
        this.fragment = videoDetailsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        VideoDetailsFragment videoDetailsFragment = this.fragment;
        VideoDetailsViewModel viewModel = videoDetailsFragment.getVideoDetailsViewModel();
        VideoDetailsUiState videoDetailsUiState = (VideoDetailsUiState) viewModel.getUiState().getValue();
        // Updates only when the state is Content and its flag differs, so repeated focus events
        // with the same value cause no state update; any other state is left alone.
        if ((videoDetailsUiState instanceof VideoDetailsUiState.Content) && ((VideoDetailsUiState.Content) videoDetailsUiState).getContent().isEditingComment != hasFocus) {
            // Every argument but the editing flag is left at its default (null).
            viewModel.updateState(null, null, null, null, hasFocus, null);
        }
        // This runs whatever the state is, so losing focus hides the keyboard even before content
        // has loaded.
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(videoDetailsFragment.requireActivity(), videoDetailsFragment.getView());
        }
    }
}
