/*
 * Base class for WebFragment that builds an h_2 from the fragment and its host context, and
 * injects the fragment once on attach. Both onAttach variants create that h_2 the first time it is
 * needed and then call injectOnce. The injected flag makes any later attach skip injection.
 * getContext returns the stored h_2, or null when there is no host context and
 * disableGetContextFix is false.
 */
package web;

import D0.H0_2;

import S7.e_2;
import S7.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import de.ralvarex.mediathek.tivi.presentation.web.WebFragment;

import app.tivi.ui.BaseDialogFragment;

public abstract class WebHiltFragment extends BaseDialogFragment {
    public h_2 contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 contextWrapper2 = this.contextWrapper;
        // The condition holds on the first attach, or when e_2.b of the stored h_2 is this same
        // activity. The message describes the case where it fails.
        H0_2.a(contextWrapper2 == null || e_2.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before the call, so a re-entrant attach cannot inject twice. The
            // cast to WebFragment fails for any other subclass.
            this.injected = true;
            ((WebFragmentInjector) c()).injectWebFragment((WebFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            // The h_2 and disableGetContextFix are computed once, from the first context seen.
            // Later attaches keep them.
            this.contextWrapper = new h_2(this, super.getContext());
            this.disableGetContextFix = P7.a_2.a(super.getContext());
        }
    }
}
