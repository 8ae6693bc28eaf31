/*
 * Dialog fragment base that runs Hilt member injection on first attach and serves a
 * HiltContextWrapper as its context. Both onAttach overloads build the wrapper through initContext
 * and then call injectOnce, whose injected flag stops a repeated attach from injecting twice. The
 * injection casts this to ParentAreaSettingsFragment, so any other subclass would throw
 * ClassCastException.
 */
package settings.parentarea;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.HiltContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.tivi.ui.BaseDialogFragment;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment;

public abstract class InjectableFragment extends BaseDialogFragment {

    public HiltContextWrapper hiltContext;
    public boolean usesHiltContext;
    public boolean injected;

    public InjectableFragment() {
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContext = this.hiltContext;
        // A wrapper already built for a different activity fails the state check.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapper as their context instead of the plain
        // one.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((ParentAreaSettingsInjector) generatedComponent()).inject((ParentAreaSettingsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless usesHiltContext is set, in which case the wrapper
        // is built and returned anyway.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    public final void initContext() {
        // Built once and kept, from whatever base context exists on the first call.
        if (this.hiltContext == null) {
            Context baseContext = super.getContext();
            this.hiltContext = new HiltContextWrapper(this, baseContext);
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
