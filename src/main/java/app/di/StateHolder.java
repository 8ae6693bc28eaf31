package app.di;

import java.util.ArrayList;

/**
 * Holds two values of any kind. Which constructor was used decides what they are.
 */
public final class StateHolder {
    public final Object primary;
    public final Object secondary;

    /**
     * The no-argument form sets both fields to new empty lists.
     */
    public StateHolder() {
        this.primary = new ArrayList(0);
        this.secondary = new ArrayList(0);
    }

    public StateHolder(AppComponent2 arg1, SingletonComponentImpl arg2) {
        this.primary = arg1;
        this.secondary = arg2;
    }
}
