// Stands for the kotlinx.coroutines.flow.Flow that Room's createFlow hands to the DAOs (declared without
// type arguments in the code); w wraps the real flow.
package L3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface k_2 extends Flow<Object> {
    @SuppressWarnings("unchecked")
    static k_2 w(Flow<?> flow) {
        if (flow instanceof k_2) {
            return (k_2) flow;
        }
        Flow<Object> real = (Flow<Object>) flow;
        return new k_2() {
            @Override
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
                return real.collect(collector, continuation);
            }
        };
    }
}
