package app.videoplayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

import java.util.List;

/**
 * Forwards each emitted list to the view model as its playlists.
 */
public final class ListCollector<T> implements FlowCollector {
    public final VideoDetailsViewModel viewModel;

    public ListCollector(VideoDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        List playlists = (List) obj;
        // The mask 123 tells the generated default method which arguments to replace with current
        // state; only the playlists argument is taken from this call.
        VideoDetailsViewModel.updateState$default(this.viewModel, null, null, playlists, null, null, null, 123);
        return Unit.INSTANCE;
    }
}
