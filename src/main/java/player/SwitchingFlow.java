/*
 * Re-emits its upstream through a collector chosen by the variant given at construction. Variant 0
 * wraps the downstream collector in an OwnerStateMapper, and any other value wraps it in a
 * MappingCollector. collect returns the suspension marker when upstream suspends and Unit
 * otherwise.
 */
package player;

import flowutil.MappingCollector;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchingFlow implements Flow {
    public final int variant;
    public final Flow upstream;

    public SwitchingFlow(Flow flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                OwnerStateMapper mapper = new OwnerStateMapper(flowCollector);
                Object object = upstream.collect(mapper, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
        // Reached for every variant other than 0, since case 0 returns.
        MappingCollector collector = new MappingCollector(flowCollector);
        Object object2 = upstream.collect(collector, continuation);
        return object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
    }
}
