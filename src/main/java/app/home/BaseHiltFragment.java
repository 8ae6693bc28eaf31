/*
 * Dialog fragment base that builds its component context lazily, injects itself at most once
 * through the generated component, and hands out that context and cloned layout inflaters. Both
 * onAttach variants build the context first and then inject. hiltContext and isHiltContext are set
 * together on the first build, and injected blocks a second injection.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.tivi.ui.BaseDialogFragment;

public abstract class BaseHiltFragment extends BaseDialogFragment {
    public S7.h_2 hiltContext;
    public boolean injected = false;
    public boolean isHiltContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        S7.h_2 wrapper = this.hiltContext;
        // The check passes when no context exists yet or when S7.e_2.b of the existing one is this
        // activity.
        D0.H0_2.a(wrapper == null || S7.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new S7.h_2 from the default inflater and this fragment; hiltContext
        // is not used here.
        return defaultInflater.cloneInContext(new S7.h_2(defaultInflater, this));
    }

    @Override
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((HiltInjector) generatedComponent()).inject((ProfileFavoriteFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the superclass has no context and the stored flag is false.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.hiltContext;
    }

    public final void ensureComponentContext() {
        // The first call with a null hiltContext fills both fields from super.getContext(); later
        // calls change nothing.
        if (this.hiltContext == null) {
            this.hiltContext = new S7.h_2(this, super.getContext());
            this.isHiltContext = P7.a_2.a(super.getContext());
        }
    }
}
