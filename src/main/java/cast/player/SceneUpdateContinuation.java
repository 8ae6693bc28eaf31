/*
 * A suspend lambda run for each HighlightsState emitted into the delegate's combined flow. invoke
 * builds a fresh copy through create that holds the emitted state, then invokeSuspend writes the
 * loaded scenes into the delegate's highlightScenes. It has no suspension point, so each
 * invocation finishes in one step and returns Unit.
 */
package cast.player;

import app.highlights.HighlightScene;
import app.highlights.HighlightsState;
import java.util.List;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.cast.sender.player.RemoteHighlightSeekDelegate$1", f = "RemoteHighlightSeekDelegate.kt", l = {}, m = "invokeSuspend")
public final class SceneUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final RemoteHighlightSeekDelegate delegate;

    public SceneUpdateContinuation(RemoteHighlightSeekDelegate remoteHighlightSeekDelegate, Continuation<? super SceneUpdateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.delegate = remoteHighlightSeekDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HighlightsState highlightsState = (HighlightsState) obj;
        // Each emission runs on a new instance, so the state stored in result belongs to that call
        // alone.
        return ((SceneUpdateContinuation) create((Object) highlightsState, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SceneUpdateContinuation copy = new SceneUpdateContinuation(this.delegate, continuation);
        copy.result = obj;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        HighlightsState highlightsState = (HighlightsState) this.result;
        // A loaded state's scenes are kept; any other state clears them.
        List<HighlightScene> scenes = null;
        if (highlightsState instanceof HighlightsState.Loaded) {
            HighlightsState.Loaded loaded = (HighlightsState.Loaded) highlightsState;
            scenes = loaded.highlightsData;
        }
        RemoteHighlightSeekDelegate remoteHighlightSeekDelegate = this.delegate;
        // sceneList stays unset: CombinedScene carries no scenes and nothing here combines the loaded
        // ones, so seekToSceneId keeps queuing requests.
        remoteHighlightSeekDelegate.highlightScenes = scenes;
        remoteHighlightSeekDelegate.sceneList = null;
        return Unit.INSTANCE;
    }
}
