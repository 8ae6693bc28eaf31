/*
 * Sets up dependency injection for the PIN-delete fragment and hands out wrapped contexts instead
 * of the plain host context. On attach, injectIfNeeded builds a FragmentContextWrapper around the
 * host context, and getContext then returns that wrapper. generatedComponent builds one
 * FragmentComponentManager under a lock. Its component is cast to PinDeleteFragmentInjector to
 * inject the concrete PinDeleteFragment, and the injected flag keeps that to one injection per
 * instance. The layout inflater and the default view-model factory are also wrapped before Android
 * uses them.
 */
package ui.pindelete;

import checks.StateChecks;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import viewmodels.FactoryWrappers;

import dagger.hilt.android.flags.FragmentGetContextFix;
import components.ComponentSource;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteFragment;

public abstract class HiltPinDeleteFragment extends Fragment implements ComponentSource {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread created.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call; Fragment.onAttach(Context) calls onAttach(Activity) when the
     * host is an activity, so both overloads can run in one attach, and this flag stops the second
     * one from injecting again.
     */
    public boolean injected = false;
    /**
     * Null until injectIfNeeded first runs; afterwards it is the context that getContext returns.
     */
    public FragmentContextWrapper componentManager;
    public boolean hasParentContext;

    public HiltPinDeleteFragment() {
    }

    public HiltPinDeleteFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Passes when no wrapper exists yet or the existing wrapper resolves to this same
        // activity; a fragment kept across a new activity gives false here.
        StateChecks.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();

        if (!this.injected) {
            this.injected = true;
            ((PinDeleteFragmentInjector) this.generatedComponent()).injectPinDeleteFragment((PinDeleteFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();

        if (!this.injected) {
            this.injected = true;
            ((PinDeleteFragmentInjector) this.generatedComponent()).injectPinDeleteFragment((PinDeleteFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a FragmentContextWrapper as their context rather
        // than the host's own context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            // Built only once, from the context the framework supplies at this point, so call it
            // after super.onAttach has set that context.
            Context previousContext = super.getContext();
            this.componentManager = new FragmentContextWrapper(this, previousContext);
            // Stored so that getContext can still return the wrapper once the base context is
            // gone, if the flag allows it.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only on first use, and the second check stops
        // two threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FactoryWrappers.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the method returns null like a detached
        // fragment; otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        } else {
            this.injectIfNeeded();
            return this.componentManager;
        }
    }
}
