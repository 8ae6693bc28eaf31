/*
 * Dialog fragment base that lazily builds one context wrapper and runs member injection once per
 * instance. Both onAttach overloads call initHiltContext and then injectOnce, so the wrapper
 * exists before injection. injectOnce casts the generated component to EditProfileCallback and
 * passes it this fragment, cast to EditProfileFragment, so the concrete subclass must be that
 * type. getContext returns the wrapper instead of the plain host context. onGetLayoutInflater
 * clones the inflater around a new wrapper.
 */
package app.profile.edit;

import checks.StateChecks;

import hilt.managers.ContextWrappers;
import hilt.managers.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.tivi.ui.BaseDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment;

public abstract class EditProfileBaseFragment extends BaseDialogFragment {
    public FragmentContextWrapper injectedContext;
    public boolean hasParentContext;

    /**
     * This is set before the callback runs, so a second attach never injects again.
     */
    public boolean injected8;

    public EditProfileBaseFragment() {
        this.injected8 = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper =
                injectedContext;
        // A wrapper left from an earlier attach must unwrap to this same activity, otherwise the
        // check receives false.
        StateChecks.checkState(
                        fragmentContextWrapper == null
                                || ContextWrappers.unwrap(fragmentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initHiltContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void injectOnce() {
        if (!injected8) {
            injected8 = true;
            ((EditProfileCallback) generatedComponent()).onFragmentReady((EditProfileFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false. With the flag
        // true, the existing wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initHiltContext();
        return injectedContext;
    }

    public final void initHiltContext() {
        if (injectedContext == null) {
            injectedContext = new FragmentContextWrapper(this, super.getContext());

            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
