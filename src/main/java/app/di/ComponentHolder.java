/*
 * Builder that creates a fragment-level component. fragment() must be called first with a non-null
 * fragment, and build() then creates a FragmentComponentImpl from the three stored components.
 */
package app.di;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Bundles the three component levels so a child can reach any of them; builds the fragment
 * component for one fragment.
 */
public final class ComponentHolder implements FragmentComponentBuilder {
    public final AppComponent2 singleton;
    public final SingletonComponentImpl retained;
    public final ActivityComponentImpl activity;
    /**
     * Null until fragment() is called; fragment() throws on null, so a null here means that call
     * has not happened and build() fails.
     */
    public Fragment fragment;

    public ComponentHolder(AppComponent2 singleton, SingletonComponentImpl retained, ActivityComponentImpl activity) {
        this.singleton = singleton;
        this.retained = retained;
        this.activity = activity;
    }

    @Override
    public ComponentHolder fragment(Fragment fragment) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singleton, retained, activity);
    }
}
