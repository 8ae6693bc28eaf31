/*
 * Forwards each CastState emitted on the player's error flow to all PlaybackListeners as an
 * onErrorReported call carrying its deviceInfo. invoke passes the value to create, which builds a
 * fresh instance holding it in value, and then runs that instance's invokeSuspend.
 */
package tracking;

import app.tracking2.PlaybackListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import player2.CastState;

import java.util.List;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.tracking.VideoConfigTracker$observePlayer$3", f = "VideoConfigTracker.kt", l = {}, m = "invokeSuspend")
public final class PlaybackEventObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final List<PlaybackListener> trackers;

    public PlaybackEventObserver(List<? extends PlaybackListener> list, Continuation<? super PlaybackEventObserver> continuation) {
        super(2, (Continuation) continuation);
        this.trackers = (List<PlaybackListener>) list;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CastState event = (CastState) obj;
        return ((PlaybackEventObserver) create(event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets its own instance, so successive values do not share one value field.
        PlaybackEventObserver observer = new PlaybackEventObserver(this.trackers, continuation);
        observer.value = obj;
        return observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CastState it = (CastState) this.value;
        for (PlaybackListener playbackListener : this.trackers) {
            // The second and third arguments are null here, so listeners receive only the device
            // info.
            playbackListener.onErrorReported(it.deviceInfo, null, null);
        }
        return Unit.INSTANCE;
    }
}
