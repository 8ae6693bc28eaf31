/*
 * Gives a SecurityQuestionSelectFragment a wrapped host context and injects it once by casting the
 * result of c() to SecuritySelectListener and calling onSelectScreen. Both onAttach overloads
 * create the wrapper first and then call injectOnce, whose injected3 flag makes later attaches
 * skip injection.
 */
package app.settings.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.tivi.ui.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionSelectFragment;

public abstract class HiltSecurityQuestionSelectFragmentBase extends BaseDialogFragment {
    public FragmentContextWrapper componentContext;
    public boolean hasContextFallback;
    public boolean injected3;

    public HiltSecurityQuestionSelectFragmentBase() {
        this.injected3 = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = this.componentContext;
        // A first attach, or a reattach to the same activity, goes ahead; a different activity is
        // rejected through checkState.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            initializeComponentContext();
            injectOnce();
        } else {
            Preconditions.checkState(false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            initializeComponentContext();
            injectOnce();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Created only once; the fix flag read beside it decides whether getContext keeps
            // returning it without a host context.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectOnce() {
        if (injected3) {
            return;
        }
        injected3 = true;
        ((SecuritySelectListener) c()).onSelectScreen((SecurityQuestionSelectFragment) this);
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag off, null is returned; otherwise the wrapper,
        // built on demand.
        if (super.getContext() == null && !this.hasContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
