/*
 * A suspend lambda applied to each StatusUpdate passed to it. invoke creates a fresh copy holding
 * the update, and invokeSuspend mirrors the update's videoId into the player's preparedIdState
 * flow and its currentVideoId field. It completes without suspending and returns Unit.
 */
package cast.player;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import status.StatusUpdate;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.cast.sender.player.CastPlayerInstance$3", f = "CastPlayerInstance.kt", l = {}, m = "invokeSuspend")
public final class StatusUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object status;
    public final CastPlayerInstance player;

    public StatusUpdateContinuation(CastPlayerInstance castPlayerInstance, Continuation<? super StatusUpdateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.player = castPlayerInstance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatusUpdate statusUpdate = (StatusUpdate) obj;
        return ((StatusUpdateContinuation) create((Object) statusUpdate, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries the update in status; the instance it was created from keeps none of
        // its own.
        StatusUpdateContinuation copy = new StatusUpdateContinuation(this.player, continuation);
        copy.status = obj;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the lambda was resumed with before the status is read.
        ResultKt.throwOnFailure(obj);
        StatusUpdate statusUpdate = (StatusUpdate) this.status;
        CastPlayerInstance castPlayerInstance = this.player;
        // A null update clears preparedIdState but leaves currentVideoId at its last value, so the
        // field keeps the last known video while the flow reports none.
        castPlayerInstance.preparedIdState.setValue(statusUpdate != null ? statusUpdate.videoId : null);
        if (statusUpdate != null) {
            castPlayerInstance.currentVideoId = statusUpdate.videoId;
        }
        return Unit.INSTANCE;
    }
}
