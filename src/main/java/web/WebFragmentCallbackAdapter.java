/*
 * Lets a WebFunctionCallback act as a lifecycle Observer by passing each changed value to the
 * callback's invoke. Equality and hash follow the wrapped callback, so two adapters around equal
 * callbacks count as the same observer.
 */
package web;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class WebFragmentCallbackAdapter implements Observer, FunctionAdapter {
    public final WebFunctionCallback delegate;

    public WebFragmentCallbackAdapter(WebFunctionCallback webFunctionCallback) {
        this.delegate = webFunctionCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other object that is both an Observer and a FunctionAdapter is equal when its
        // delegate equals this one's.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
