/*
 * Coroutine body that switches the view model's uiState to loading. invoke builds a fresh instance
 * through create and runs invokeSuspend at once with Unit. The body never suspends: it reads the
 * state flow, copies the value with isLoading set to true, and writes it back with compareAndSet.
 */
package app.zalnoza;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragmentViewModel$renderLoading$1", f = "ZalnoZaFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class RenderLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZalnoZaViewModel $this_renderLoading;

    public RenderLoadingCoroutine(Continuation continuation, ZalnoZaViewModel viewModel) {
        super(2, continuation);
        this.$this_renderLoading = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance bound to the same view model, rather than reusing this
        // one.
        return new RenderLoadingCoroutine(completion, this.$this_renderLoading);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RenderLoadingCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object zalnoZaUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any state is read or written.
        ResultKt.throwOnFailure(result);
        MutableStateFlow uiState = this.$this_renderLoading.uiState;
        // Retry until the loading flag is set without a concurrent update in between
        do {
            // Rereads the value on every pass, so a retry copies from whatever another writer just
            // stored. Mask 524286 sets every copy bit except 1, so only isLoading takes the given
            // true and the other eighteen fields are kept.
            zalnoZaUiState = uiState.getValue();
        } while (!uiState.compareAndSet(zalnoZaUiState, ZalnoZaUiState.copy$default((ZalnoZaUiState) zalnoZaUiState, true, null, null, false, null, null, null, null, false, null, null, false, null, null, null, null, null, null, null, 524286)));
        return Unit.INSTANCE;
    }
}
