/*
 * Collects the activity for a new activity component, then builds that component from the app and
 * retained components given at construction. activity must be called before build.
 */
package app.di;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component for one activity from the app and retained components.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent2 appComponent;
    public final SingletonComponentImpl retainedComponent;
    public Activity activity;

    public ActivityCBuilder(AppComponent2 appComponent, SingletonComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        // A null activity fails here with a NullPointerException rather than at build time.
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException when activity was never set.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(appComponent, retainedComponent);
    }
}
