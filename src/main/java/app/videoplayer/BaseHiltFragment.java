/*
 * Makes a fragment injectable: on attach it builds a context wrapper once and hands the fragment
 * to its generated component, cast to VideoDetailsInjector, exactly once per instance. The
 * component holder is created lazily under a lock, and the wrapper is what getContext returns and
 * what inflated views receive through a cloned inflater.
 */
package app.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentHolder;
import fragments.BaseFragment;
import managers.FragmentComponentContext;
import managers.FragmentComponentHolder;
import preconditions.StateChecks;
import viewmodels.ViewModelFactories;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

public abstract class BaseHiltFragment extends BaseFragment implements ComponentHolder {
    public FragmentComponentContext componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a half-built holder
     * from another thread.
     */
    public volatile FragmentComponentHolder componentHolder;
    public boolean injectedContextAvailable;
    /**
     * Set before injecting, so whichever onAttach overload runs first injects and the other one
     * skips.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentHolder(this);
                }
            }
        }

        return componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentComponentContext componentManager = this.componentManager;
        // Throws if a wrapper already exists but its activity differs from the new one, which
        // happens when the same instance is attached to another host.
        StateChecks.checkState(componentManager == null || FragmentComponentHolder.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Both casts must succeed: the component must implement VideoDetailsInjector and this
            // instance must be a VideoDetailsFragment, otherwise a ClassCastException is thrown.
            VideoDetailsInjector componentContract = (VideoDetailsInjector) generatedComponent();
            componentContract.injectVideoDetailsFragment((VideoDetailsFragment) BaseHiltFragment.this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            VideoDetailsInjector componentContract = (VideoDetailsInjector) generatedComponent();
            componentContract.injectVideoDetailsFragment((VideoDetailsFragment) BaseHiltFragment.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentComponentContext(inflater, this));
    }

    public BaseHiltFragment() {}

    public BaseHiltFragment(int layoutResId) {
        super(layoutResId);
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Reads super.getContext() rather than the override, since the override calls back
            // into this method and would recurse.
            componentManager = new FragmentComponentContext(this, super.getContext());
            injectedContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, only the flag decides whether a wrapper is still returned.
        if (super.getContext() == null && !injectedContextAvailable) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
