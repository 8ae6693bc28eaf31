package app.di;

/**
 * Bundles the three component levels so a child can reach any of them.
 */
public final class ComponentHolder {
    public final AppComponent2 singleton;
    public final SingletonComponentImpl retained;
    public final ActivityComponentImpl activity;

    public ComponentHolder(AppComponent2 singleton, SingletonComponentImpl retained, ActivityComponentImpl activity) {
        this.singleton = singleton;
        this.retained = retained;
        this.activity = activity;
    }
}
