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
        VideoDetailsViewModel viewModel = videoDetailsFragment.getViewModel();
        VideoDetailsUiState videoDetailsUiState = (VideoDetailsUiState) viewModel.uiState.getValue();
        // The state is updated only when Loaded and the value differs, which avoids redundant
        // state emissions.
        if ((videoDetailsUiState instanceof VideoDetailsUiState.Loaded) && ((VideoDetailsUiState.Loaded) videoDetailsUiState).content.isEditingComment != hasFocus) {
            // Mask 95 leaves every argument at its default except the editing flag.
            VideoDetailsViewModel.updateState$default(viewModel, null, null, null, null, hasFocus, null, 95);
        }
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(videoDetailsFragment.T(), videoDetailsFragment.S);
        }
    }
}
