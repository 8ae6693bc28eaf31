/*
 * Lets a ProfileObserver function act as a lifecycle Observer by forwarding each change to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare as one observer.
 */
package app.tivi.ui;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

import app.profile.db.ProfileObserver;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final ProfileObserver function;

    public FunctionObserver(ProfileObserver profileObserver) {
        this.function = profileObserver;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both Observer and FunctionAdapter can match, and the comparison is
        // on their delegates.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
