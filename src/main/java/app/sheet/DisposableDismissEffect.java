package app.sheet;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Disposable-effect setup that returns a DisposeCallback, so the listener is tied to the effect's
 * disposal.
 */
public final class DisposableDismissEffect implements Function1 {
    public final Function0 onDismissListener;

    public DisposableDismissEffect(Function0 onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public final Object invoke(Object disposableEffectScope) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) disposableEffectScope, "$this$DisposableEffect");
        return new DisposeCallback(onDismissListener);
    }
}
