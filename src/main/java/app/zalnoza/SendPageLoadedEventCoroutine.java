/*
 * Coroutine body that sends one page-hit tracking event for the captured BasicTrackingData through
 * the view model's externalTrackingRepository. invoke creates a new instance via create and runs
 * invokeSuspend directly with Unit. The body does not suspend and returns Unit once the repository
 * call has returned.
 */
package app.zalnoza;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragmentViewModel$sendPageLoadedEvent$1", f = "ZalnoZaFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendPageLoadedEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZalnoZaViewModel this$0;
    public final BasicTrackingData $basicTrackingData;

    public SendPageLoadedEventCoroutine(ZalnoZaViewModel viewModel, BasicTrackingData basicTrackingData, Continuation<? super SendPageLoadedEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$basicTrackingData = basicTrackingData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a new instance bound to the same view model and tracking data for each start.
        return new SendPageLoadedEventCoroutine(this.this$0, this.$basicTrackingData, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendPageLoadedEventCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the incoming result is rethrown here, so no tracking event is sent in that
        // case.
        ResultKt.throwOnFailure(result);
        // Passes the tracking data captured at construction unchanged. An exception from the
        // repository propagates out of this body.
        this.this$0.externalTrackingRepository.sendPageHitTrackingEvent(this.$basicTrackingData);
        return Unit.INSTANCE;
    }
}
