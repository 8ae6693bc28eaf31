/*
 * Coroutine context element that handles failures in the view model's coroutines: e0 passes the
 * throwable to Ne.a_2.a.c and then publishes VideoDetailsUiState.Error wrapping it, so the screen
 * state becomes the error state.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsUiState;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

public final class VideoDetailsExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements Ed.E_2 {
    public final VideoDetailsViewModel viewModel;

    public VideoDetailsExceptionHandler(VideoDetailsViewModel viewModel) {
        super(Ed.E_2.a_2.m);
        this.viewModel = viewModel;
    }

    @Override
    public void e0(Throwable e) {
        Ne.a_2.a.c(e);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.getUiState();
        VideoDetailsUiState.Error error = new VideoDetailsUiState.Error(e);
        // getClass throws NullPointerException if getUiState returned null, before setValue runs.
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(error);
    }
}
