/*
 * Adapts a raw function to a lifecycle observer: every value, null included, goes to the function
 * unchanged, and the observer holds the function for its whole lifetime.
 */
package profile.offline;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value on to a function.
 */
public final class ProfileOfflineObserver implements Observer {
    public final Function1 function;

    public ProfileOfflineObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
