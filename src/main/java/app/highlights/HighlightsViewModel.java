/*
 * Sets up a holder for highlight state: it keeps the injected IO dispatcher, builds its own
 * coroutine scope from a fresh job, and exposes state through a MutableStateFlow. source is a
 * plain mutable field that the constructor leaves null.
 */
package app.highlights;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import Ed.I_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import Hd.u0_2;

import Jd.p_2;

import Ob.h_2;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger2;

public final class HighlightsViewModel {
    public final MutableStateFlow _state;
    public HighlightSource source;
    public final CoroutineDispatcher ioDispatcher;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * The source's scenes are fetched on ioDispatcher ({@link HighlightsLoaderKt#load}) in scope.
     */
    public HighlightsViewModel(CoroutineDispatcher ioDispatcher) {
        // A null dispatcher throws here through checkNotNullParameter, before any field is set.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.ioDispatcher = ioDispatcher;
        Logger2.Sink sink = Logger2.defaultSink;
        "Dorlafen ".concat("HighlightData");
        CompletableJob job = Dd.c_2.b();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = I_2.a(h_2.a_2.a_3.c(job, p_2.a));
        // The state starts as NotExisting until the source's scenes are loaded.
        this._state = u0_2.a(HighlightsState.NotExisting.INSTANCE);
    }
}
