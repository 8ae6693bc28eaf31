/*
 * Fragment base that wraps its host context once, injects itself on the first attach, and hands
 * the wrapper out through getContext and a cloned layout inflater. Both onAttach overloads call
 * super first, then build the wrapper, then inject, so the wrapper is built from an attached
 * context.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.tivi.ui.BaseDialogFragment;

public abstract class HiltBaseFragment extends BaseDialogFragment {
    public S7.h_2 hiltContext;
    public boolean usesHiltContext;
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final S7.h_2 hiltContext = this.hiltContext;
        boolean sameActivity = true;
        if (hiltContext != null) {
            // When a wrapper exists from an earlier attach, S7.e_2.b of it must be this same
            // activity, or sameActivity goes false before the D0.H0_2.a call.
            if (S7.e_2.b(hiltContext) != activity) {
                sameActivity = false;
            }
        }
        D0.H0_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltContext();
        this.injectOnce();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initHiltContext();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new S7.h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        // The flag is set first, so later attaches skip injection; the cast needs this object to
        // be a TrendingFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.generatedComponent())
                   .inject((TrendingFragment)this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            // Before any attach usesHiltContext is still false, so null is returned and no wrapper
            // is built.
            if (!this.usesHiltContext) {
                return null;
            }
        }
        this.initHiltContext();
        return this.hiltContext;
    }

    public final void initHiltContext() {
        if (this.hiltContext == null) {
            final Context context = super.getContext();
            this.hiltContext = new S7.h_2(this, context);
            this.usesHiltContext = P7.a_2.a(super.getContext());
        }
    }
}
