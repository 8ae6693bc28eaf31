package app.videoplayer;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

/**
 * Bound reference to cancelNextVideoAutoPlay on the view model (the next-video preview's cancel).
 */
public final class CancelAutoPlayAction implements Yb.a_2<Kb.F_2> {
    public final Object receiver;

    public CancelAutoPlayAction(VideoDetailsViewModel videoDetailsViewModel) {
        this.receiver = videoDetailsViewModel;
    }

    @Override
    public final Kb.F_2 b() {
        VideoDetailsViewModel videoDetailsViewModel = (VideoDetailsViewModel) this.receiver;
        // Marks a user choice, then pushes a state update with every optional argument left at its
        // default.
        videoDetailsViewModel.setUserSelectionActive(true);
        videoDetailsViewModel.updateState(null, null, null, null, null, null);
        return Kb.F_2.a;
    }
}
