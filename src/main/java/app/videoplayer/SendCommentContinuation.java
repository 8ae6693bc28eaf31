/*
 * Continuation object for the suspending VideoDetailsViewModel.sendComment: it keeps the comment
 * body and the resume result across a suspension, and invokeSuspend calls sendComment again with
 * itself so the method continues from its saved label.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "VideoDetailsViewModel.kt", l = 616, m = "sendComment", c = "de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel")
public final class SendCommentContinuation extends ContinuationImpl {
    public final VideoDetailsViewModel viewModel;
    public SendCommentBody commentBody;
    public Object result;
    public int continuationLabel;

    public SendCommentContinuation(VideoDetailsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so the null body passed here is not what the method
        // works from.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.viewModel.sendComment(null, this);
    }
}
