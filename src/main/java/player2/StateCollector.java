package player2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.List;

import app.highlights.HighlightScene;
import app.highlights.HighlightsState;

/**
 * Debug metadata only, used for coroutine stack traces.
 */
@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.instance.LocalHighlightSeekDelegate$1", f = "LocalHighlightSeekDelegate.kt", l = {}, m = "invokeSuspend")
public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final LocalHighlightSeekDelegate delegate;

    public StateCollector(final LocalHighlightSeekDelegate delegate, final Continuation continuation) {
        super(2, (Continuation)continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each highlights state emission gets a fresh coroutine instance holding that state.
        return ((StateCollector)this.create((Object)((HighlightsState)o), (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object state, final Continuation continuation) {
        final StateCollector stateCollector = new StateCollector(this.delegate, continuation);
        stateCollector.state = state;
        return (Continuation)stateCollector;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final HighlightsState state = (HighlightsState)this.state;
        // A loaded state's scenes are kept; any other state clears them.
        List<HighlightScene> scenes = null;
        if (state instanceof HighlightsState.Loaded) {
            final HighlightsState.Loaded loaded = (HighlightsState.Loaded)state;
            scenes = loaded.highlightsData;
        }
        final LocalHighlightSeekDelegate delegate = this.delegate;
        // Any new highlights data replaces both cached scene lists before the pending seek runs, so
        // it never uses scenes from older data. The start scenes stay unset: CombinedScene carries
        // no scenes and nothing here combines the loaded ones.
        delegate.pendingSeekScene = scenes;
        delegate.pendingStartScene = null;
        // With the start scenes cleared this returns early unless the player state changed, and it
        // still cancels posted callbacks.
        delegate.seekToPendingScene();
        return Unit.INSTANCE;
    }
}
