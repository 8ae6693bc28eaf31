/*
 * Wraps an upstream flow so that every collector is routed through an adapter chosen by mode. Mode
 * 0 passes the argument as a String id to FilterByIdCollector; any other mode passes it as a
 * PlayerInstance to CastDifferenceFlow. Nothing is collected until collect is called.
 */
package tracking;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.cast.flow.CastDifferenceFlow;


import player2.PlayerInstance;

public final class MappingFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final Object argument;

    public MappingFlow(Flow flow, Object obj, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.argument = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object result = this.upstream.collect(new FilterByIdCollector(flowCollector, (String) this.argument), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends; any other
                // completion is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                // Non-zero modes require a PlayerInstance argument.
                Object result2 = this.upstream.collect(new CastDifferenceFlow(flowCollector, (PlayerInstance) this.argument), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
