// Stands for androidx.compose.runtime.EffectsKt under a wrong package (runtime.EffectsKt): LaunchedEffect(key, block), see S.T_2.d.
package runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EffectsKt {
    private EffectsKt() {
    }

    public static void LaunchedEffect(androidx.compose.runtime.Composer composer, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Object key) {
        S.T_2.d(composer, block, key);
    }
}
