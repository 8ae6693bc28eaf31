/*
 * Sends one page-hit tracking event as a coroutine body. invoke builds a fresh copy tied to the
 * given continuation through p, then runs s on it once. s passes the captured tracking data to the
 * view model's tracking repository and finishes with Unit. s has no suspension point, so the whole
 * body completes within that single call.
 */
package web;

import Qb.i_2;

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.web.WebFragmentViewModel$sendPageLoadedEvent$1", f = "WebFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendPageLoadedEventCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final WebFragmentViewModel viewModel;
    public final BasicTrackingData trackingData;

    public SendPageLoadedEventCoroutine(WebFragmentViewModel webFragmentViewModel, BasicTrackingData basicTrackingData, Continuation<? super SendPageLoadedEventCoroutine> continuation) {
        super(2, continuation);
        this.viewModel = webFragmentViewModel;
        this.trackingData = basicTrackingData;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        // Each call to p makes a new instance carrying the same view model and tracking data. A
        // started body is therefore never reused for a second run.
        return new SendPageLoadedEventCoroutine(this.viewModel, this.trackingData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SendPageLoadedEventCoroutine) p((Continuation) obj2, coroutineScope)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the value s is resumed with is a failure, throwOnFailure rethrows it here. In that
        // case the tracking event is never sent.
        ResultKt.throwOnFailure(obj);
        this.viewModel.trackingRepository.sendPageHitTrackingEvent(this.trackingData);
        return Unit.INSTANCE;
    }
}
