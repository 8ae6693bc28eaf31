/*
 * Forwards each value a flow emits into a live data scope, passing the caller's continuation
 * through.
 */
package app.home.support;

import androidx.lifecycle.LiveDataScope;

import app.recommendation.Resource;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Emits every collected resource into the live data scope.
 */
public final class LiveDataForwarder<T> implements FlowCollector {
    public final LiveDataScope<Resource<List<Teaser>>> scope;

    public LiveDataForwarder(LiveDataScope<Resource<List<Teaser>>> scope) {
        this.scope = scope;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Object result = this.scope.emit((Resource) value, completion);
        // If the scope's emit suspends, the suspended marker is passed back so the collecting
        // coroutine waits. Any other result is reported as Unit, meaning the emit has completed.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
