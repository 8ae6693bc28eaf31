// Stands for androidx.compose.runtime.EffectsKt (R8 name S.T_2): d = LaunchedEffect(key, block), a =
// DisposableEffect(key, effect), f = the scope rememberCoroutineScope makes (createCompositionCoroutineScope).
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class T_2 {
    private T_2() {
    }

    public static void d(Composer composer, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Object key) {
        EffectsKt.LaunchedEffect(key, block, k_2.r(composer), 0);
    }

    public static void a(Object key, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, k_2.r(composer), 0);
    }

    public static CoroutineScope f(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, k_2.r(composer));
    }
}
