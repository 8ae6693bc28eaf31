/*
 * Gives the settings dialog fragment a component-aware context and one-time injection. Both
 * onAttach overloads first build the cached ComponentContextWrapper and then inject the fragment
 * through SettingsInjector. Later attaches reuse the wrapper and skip injection. getContext and
 * the layout inflater hand out this wrapper.
 */
package app.settings;

import dagger.hilt.internal.Preconditions;

import app.tivi.ui.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentContextWrapper;
import components.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;

public abstract class SettingsFragmentBase extends BaseDialogFragment {
    public boolean disableGetContextFix;
    public boolean injected = false;
    public ComponentContextWrapper componentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper existing = this.componentContext;
        // Allows a first attach, or a repeat attach to the same activity. Attaching to a different
        // activity fails the check, because the cached wrapper still holds the old context.
        Preconditions.checkState(existing == null || ContextUtils.unwrap(existing) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        // The flag is set before injecting, so if inject fails it is not retried on a later
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((SettingsInjector) generatedComponent()).inject((AppSettingsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // After detach the host context is null. With the fix active, this returns null instead of
        // the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built only once, from whatever host context exists at that moment, and the fix flag
            // is read from that same context.
            this.componentContext = new ComponentContextWrapper(this, super.getContext());
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
