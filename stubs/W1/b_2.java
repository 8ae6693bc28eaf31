// Stands for lifecycle-runtime-compose's FlowExtKt (R8 name W1.b_2): a = collectAsStateWithLifecycle(flow, initial),
// the lifecycle owner, minimum state and context at their defaults (R8 dropped them and the mask): the local
// lifecycle owner, STARTED, no extra context.
package W1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class b_2 {
    private b_2() {
    }

    public static <T> State<T> a(Flow<? extends T> flow, T initialValue, Composer composer, int changed) {
        Composer real = S.k_2.r(composer);
        LifecycleOwner owner = real.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        return FlowExtKt.collectAsStateWithLifecycle(flow, initialValue, owner, Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, real, changed & 0x7e, 0);
    }
}
