/*
 * Creates a context wrapper on demand and runs member injection at most once per instance. The
 * overrides B, taking an Activity, and C, taking a Context, each call super first and then
 * initComponentManager and injectOnce. Whichever of them runs first does the setup, and later
 * calls find it already done. m and J hand out the wrapper, or an inflater cloned onto it, in
 * place of the context from super.
 */
package app.search2;

import D0.H0_2;

import S7.e_2;
import S7.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.tivi.ui.BaseDialogFragment;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

public abstract class HiltSearchFragmentBase extends BaseDialogFragment {
    /**
     * Null until initComponentManager creates it; created only once per instance.
     */
    public h_2 contextWrapper;
    /**
     * Guards injectOnce; it is set to true before inject is called.
     */
    public boolean injected13;
    public boolean contextFixDisabled;

    public HiltSearchFragmentBase() {
        this.injected13 = false;
    }

    @Override
    public final void B(Activity activity) {
        super.B(activity);
        h_2 wrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when e_2.b of the wrapper is the very
        // same activity object, compared by reference.
        H0_2.a(wrapper == null || e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.J(bundle);
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        if (!this.injected13) {
            this.injected13 = true;
            ((SearchFragmentInjector) c()).inject((SearchFragment) this);
        }
    }

    @Override
    public final Context m() {
        if (super.m() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    public final void initComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new h_2(this, super.m());
            this.contextFixDisabled = P7.a_2.a(super.m());
        }
    }
}
