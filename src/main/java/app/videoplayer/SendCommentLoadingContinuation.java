/*
 * Tests whether a resource emitted while a comment is being sent in the video details view model
 * is still loading. As a two-argument suspend function, it takes the resource and a continuation
 * and returns a Boolean.
 */
package app.videoplayer;

import app.recommendation.Resource;
import app.recommendation.ResourceStatus;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel$sendComment$result$1", f = "VideoDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendCommentLoadingContinuation extends Qb.i_2 implements Yb.p_2<Object, Object, Object> {

    public Object state;

    @Override
    public final Object D(Object o, Object o1) {
        Resource resource = (Resource) o;
        // Each call builds a fresh instance that holds the resource through p and runs its body at
        // once, so no state carries over between calls.
        return ((SendCommentLoadingContinuation) p((kotlin.coroutines.Continuation) o1, resource)).s(Kb.F_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation p(kotlin.coroutines.Continuation continuation, Object state) {
        SendCommentLoadingContinuation continuation2 = new SendCommentLoadingContinuation(2, continuation);
        continuation2.state = state;
        return continuation2;
    }

    @Override
    public final Object s(Object result) {
        Resource resource = (Resource) this.state;
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Kb.r_2.b(result);
        // The result is true only for the LOADING status; any other status gives false.
        return resource.resourceStatus == ResourceStatus.LOADING;
    }

    public SendCommentLoadingContinuation() {
        super(0, null);
        throw null;
    }

    public SendCommentLoadingContinuation(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
