/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer, passing each changed value
 * straight to the function. Equality and hash code follow the wrapped function, so two adapters
 * around the same function count as the same observer.
 */
package app.ui.functions;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function1;

import internal.FunctionWrapper;

public final class FunctionObserver implements Observer, FunctionWrapper {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final FunctionBase<?> getFunctionBase() {
        // Throws ClassCastException if the function is not a FunctionBase.
        return (FunctionBase<?>) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionWrapper can be equal.
        if (obj instanceof Observer && obj instanceof FunctionWrapper) {
            FunctionBase functionBase = ((FunctionWrapper) obj).getFunctionBase();
            return this.function.equals(functionBase);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
