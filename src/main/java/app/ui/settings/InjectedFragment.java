/*
 * Base fragment that wires dependency injection: it wraps the fragment's context in a
 * ComponentContextWrapper, lazily builds one FragmentComponentManager, and injects itself once on
 * the first attach. Both attach paths call initComponentManager before injecting, and getContext
 * and onGetLayoutInflater hand out the wrapped context so views and lookups see the component. The
 * injection casts this to UpgradeProfileSelectFragment, so only that subclass can attach without a
 * ClassCastException.
 */
package app.ui.settings;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.upgradeprofile.UpgradeProfileSelectFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hilt.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedFragment
        extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Created once, on first need; a later attach keeps the same wrapper.
     */
    public ComponentContextWrapper componentManager;

    /**
     * Holds the flag from FragmentGetContextFix and decides whether getContext may return the
     * wrapper before the fragment has a context.
     */
    public boolean contextInitialized;

    /**
     * Volatile so that double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectedFragment() {
        super();
    }

    public InjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentManager = this.componentManager;
        // Re-attaching is allowed only to the same activity, and a different one fails the state
        // check.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initComponentManager();
        // Inject only once, on the first attach.
        if (!injected) {
            injected = true;
            ((FragmentInjector)generatedComponent()).injectFragment(((UpgradeProfileSelectFragment) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((FragmentInjector)generatedComponent()).injectFragment(((UpgradeProfileSelectFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context that carries the component, not the bare activity
        // context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ComponentContextWrapper(this, context);
            // Read from the fragment's context at the time the wrapper is created.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            // Re-checked under the lock so two racing threads cannot each create a manager.
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created from the component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context yet and the flag is false; otherwise
        // it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

}
