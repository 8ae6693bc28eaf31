/*
 * Hooks a SecurityQuestionValidationFragment into Hilt. The host context is wrapped once, a
 * FragmentComponentManager is created on first request, and the component is cast to
 * ValidationCallback so onValidationScreen receives the fragment on its first attach. Both
 * onAttach overloads build the wrapper before the component is requested, and the injected flag
 * stops later attaches from calling onValidationScreen again. getContext and the layout inflater
 * return FragmentContextWrapper instances rather than the host context. Because of the casts, a
 * subclass other than SecurityQuestionValidationFragment fails with ClassCastException on attach.
 */
package app.settings.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionValidationFragment;

public abstract class HiltSecurityQuestionValidationFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Made on first attach or first getContext call and kept from then on.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Comes from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean hasContextFallback;
    public final Object componentLock;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a complete manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public HiltSecurityQuestionValidationFragmentBase() {
        this.componentManager = null;
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltSecurityQuestionValidationFragmentBase(int i) {
        super(i);
        this.componentManager = null;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = this.componentContext;
        // Either no wrapper exists yet, or the existing one resolves to this same activity; both
        // cases attach normally.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            initializeComponentContext();
            if (!this.injected) {
                this.injected = true;
                ((ValidationCallback) generatedComponent()).onValidationScreen((SecurityQuestionValidationFragment) this);
                return;
            }
            return;
        }
        // Attaching to a different activity than the wrapper's is rejected through checkState with
        // this message.
        Preconditions.checkState(false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ValidationCallback) generatedComponent()).onValidationScreen((SecurityQuestionValidationFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach so super.getContext already returns the host context used by
        // the wrapper.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ValidationCallback) generatedComponent()).onValidationScreen((SecurityQuestionValidationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists; the locked re-check prevents
        // two threads from creating one each.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Lacking a host context with the fix flag off, null is returned as a plain Fragment does;
        // otherwise the wrapper, created if missing.
        if (super.getContext() == null && !this.hasContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
