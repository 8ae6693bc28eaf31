package app.videoplayer;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/**
 * Bound reference to cancelNextVideoAutoPlay on the view model.
 */
public final class CancelAutoPlayAction extends FunctionReference implements Function0 {
    public CancelAutoPlayAction(VideoDetailsViewModel videoDetailsViewModel) {
        super(0, videoDetailsViewModel, VideoDetailsViewModel.class, "cancelNextVideoAutoPlay", "cancelNextVideoAutoPlay()V", 0);
    }

    @Override
    public final Object invoke() {
        VideoDetailsViewModel videoDetailsViewModel = (VideoDetailsViewModel) this.receiver;
        // Marks a user choice, then pushes a state update with every optional argument left at its
        // default.
        videoDetailsViewModel.setUserSelectionActive(true);
        videoDetailsViewModel.updateState(null, null, null, null, null, null);
        return Unit.INSTANCE;
    }
}
