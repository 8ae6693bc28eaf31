/*
 * Suspending body that hands the captured tracking data to the view model's external tracking
 * repository and then completes with Unit. create copies the view model and data into a fresh
 * instance and invoke runs it at once, so each launch makes one send call.
 */
package app.di;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import de.ralvarex.mediathek.tivi.MainSharedViewModel;
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.MainSharedViewModel$sendExternalPageHitEvent$1", f = "MainSharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendExternalPageHitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainSharedViewModel viewModel;

    public final BasicTrackingData data;

    public SendExternalPageHitCoroutine(MainSharedViewModel viewModel, BasicTrackingData data, Continuation<? super SendExternalPageHitCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke always passes Unit, so that path only matters
        // when resumed by the coroutine machinery.
        ResultKt.throwOnFailure(result);
        // A plain call with no suspension point, so the send runs on whichever thread executes
        // this body.
        viewModel.getExternalTrackingRepository().sendPageHitTrackingEvent(data);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = new SendExternalPageHitCoroutine(viewModel, data, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SendExternalPageHitCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
