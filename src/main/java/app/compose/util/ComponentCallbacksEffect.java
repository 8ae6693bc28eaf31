/*
 * A one-argument function that, when invoked, registers the callbacks on the application context
 * and returns a ComponentCallbacksDisposable whose dispose removes that registration again.
 */
package app.compose.util;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ComponentCallbacksEffect extends Lambda implements Function1 {
    public final ConfigurationCallbacks $callbacks;
    public final Context $context;

    public ComponentCallbacksEffect(Context context, ConfigurationCallbacks callbacks) {
        super(1);
        this.$context = context;
        this.$callbacks = callbacks;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        Context context = this.$context;
        ConfigurationCallbacks callbacks = this.$callbacks;
        // The invoke argument is ignored; registration and the disposable's unregistration both go
        // through getApplicationContext(), so they act on the same object.
        context.getApplicationContext().registerComponentCallbacks(callbacks);
        return new ComponentCallbacksDisposable(context, callbacks);
    }
}
