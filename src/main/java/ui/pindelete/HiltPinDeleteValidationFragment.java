/*
 * Sets up dependency injection for the PIN-delete validation fragment and hands out wrapped
 * contexts instead of the plain host context. On attach, injectIfNeeded wraps the host context
 * once in a FragmentContextWrapper, and getContext later returns it. generatedComponent lazily
 * creates one FragmentComponentManager under a lock. Its component is cast to
 * PinDeleteValidationFragmentInjector, which injects the concrete PinDeleteValidationFragment at
 * most once per instance because of the injected flag. The layout inflater and the default
 * view-model factory are wrapped as well.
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

import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteValidationFragment;

public abstract class HiltPinDeleteValidationFragment extends Fragment implements ComponentSource {
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting; when a host activity exists, both onAttach overloads run in one
     * attach, and only the first to get here injects.
     */
    public boolean injected = false;
    /**
     * Holds the wrapper context, not a manager; it stays null until injectIfNeeded runs.
     */
    public FragmentContextWrapper componentManager;
    public boolean hasParentContext;

    public HiltPinDeleteValidationFragment() {
    }

    public HiltPinDeleteValidationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // The check fails only when an earlier attach created a wrapper for a different activity.
        StateChecks.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();

        if (!this.injected) {
            this.injected = true;
            ((PinDeleteValidationFragmentInjector) this.generatedComponent()).injectPinDeleteValidationFragment((PinDeleteValidationFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();

        if (!this.injected) {
            this.injected = true;
            ((PinDeleteValidationFragmentInjector) this.generatedComponent()).injectPinDeleteValidationFragment((PinDeleteValidationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater request clones the inflater with a new wrapper, so inflated views see the
        // wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            // Reads the framework context directly through super, because this class's own
            // getContext would recurse into injectIfNeeded.
            Context previousContext = super.getContext();
            this.componentManager = new FragmentContextWrapper(this, previousContext);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists, and the second check inside the
        // lock keeps creation to one manager.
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
        // Returns null only when the base context is null and the flag recorded in injectIfNeeded
        // is false.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        } else {
            this.injectIfNeeded();
            return this.componentManager;
        }
    }
}
